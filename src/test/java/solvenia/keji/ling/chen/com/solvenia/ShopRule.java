package solvenia.keji.ling.chen.com.solvenia;

import android.os.Looper;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.RespUserLogin;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import shop.ShopServer;
import solvenia.keji.ling.chen.com.solvenia.action.TempAction;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fresh shop server stand-in for each test, with every HTTP request of the app sent to it.
 */
public class ShopRule extends ExternalResource {
    public ShopServer shop;

    @Override
    protected void before() throws IOException {
        shop = new ShopServer().start();
        final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", shop.port()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(uri.getScheme().startsWith("http") ? proxy : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    @Override
    protected void after() {
        shop.stop();
    }

    /**
     * Signs in through the app's own login call and store, as ActLogin's presenter does.
     */
    public void login(String phone, String password) {
        RespUserLogin data = TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .userLogin(phone, password, "1").toBlocking().first();
        TempLoginConfig.sf_saveLoginInfo(data);
        TempLoginConfig.sf_saveLoginState(true);
    }

    /**
     * Runs the main looper until the condition holds: the app's replies arrive on it.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
