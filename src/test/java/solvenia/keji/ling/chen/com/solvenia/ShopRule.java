package solvenia.keji.ling.chen.com.solvenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.RespUserLogin;

import org.junit.rules.ExternalResource;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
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
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fresh shop server stand-in for each test, with every HTTP request of the app sent to it.
 */
public class ShopRule extends ExternalResource {
    public ShopServer shop;

    @Override
    protected void before() throws Exception {
        // ButterKnife drops a click until a post of the previous one has run; a test that ended
        // before it ran would leave every later click dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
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
     * Taps the view and lets the main looper run what the tap posted.
     */
    public static void click(View view) {
        assertTrue("tap taken", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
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

    /**
     * The rows of a paged list, laid out in a 480 x 800 window.
     */
    public static RecyclerView rows(TempRecyclerView list) {
        RecyclerView rv = find(list, RecyclerView.class);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    /**
     * A view of row i of a paged list.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T row(TempRecyclerView list, int i, int id) {
        return (T) rows(list).findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The next screen the activity started, past its permission requests; it must be of the given
     * class.
     */
    public static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null && next.getAction().endsWith("REQUEST_PERMISSIONS")) {
            next = shadowOf(from).getNextStartedActivity();
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
