/*
 * Drives the app end to end under Robolectric. It starts a local ShopServer and points the JVM's
 * HTTP and HTTPS proxy properties at it, then opens the welcome screen and lets its splash delay
 * pass. From there it follows every activity each screen starts, in turn. show lays out the screen
 * reached at display size, gathers its visible texts through collect, prints them and writes a PNG
 * under target/screenshots. When the phone property is given and the chain stops at ActLogin, it
 * fills in and submits the form, then follows again. settle runs between steps so that replies
 * which come back in real time get onto the paused main looper.
 */
package solvenia.keji.ling.chen.com.solvenia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import shop.ShopServer;
import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;
import solvenia.keji.ling.chen.com.solvenia.activity.comWelcome.ActWelcomePage;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, against the shop server stand-in: the launcher screen,
 * its 3 s splash, then each screen it starts. Prints the screen reached, its texts and a
 * screenshot. With -Dphone=... -Dpassword=... it logs in on the login screen and goes on.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server has to be started first, because its port is only known after start.
        ShopServer shop = new ShopServer().start();
        // The app's URL connections go through these proxy properties, so plain and TLS requests
        // both reach the same local port; they are set before the first screen is built so its
        // first request already goes there.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + shop.port());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "" + shop.port());
        // setup() takes the activity through create, start, resume and visible, so the welcome
        // screen's own timers are queued by now.
        Activity screen = Robolectric.buildActivity(ActWelcomePage.class).setup().get();
        // The main looper's clock only moves when told to, so the welcome screen's delayed work
        // runs only after this 3 s advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen = follow(screen);
        String phone = System.getProperty("phone");
        // The form is only filled when a phone is given and the chain actually stopped at the
        // login screen; otherwise the screen reached is shown once.
        if (phone != null && screen instanceof ActLogin) {
            // The login screen is shown before it is filled, so it also gets its texts and
            // screenshot; screenshots are named by class, so the later one never overwrites it
            // unless the chain ends on ActLogin again.
            show(screen);
            ((EditText) screen.findViewById(R.id.act_login_phone)).setText(phone);
            ((EditText) screen.findViewById(R.id.act_login_password)).setText(System.getProperty("password", ""));
            // A failed login starts no screen, and follow then returns the login screen itself.
            screen.findViewById(R.id.act_login_submit).performClick();
            settle();
            screen = follow(screen);
        }
        show(screen);
        shop.stop();
    }

    /**
     * Opens each screen the current one starts, until one starts none.
     */
    private static Activity follow(Activity screen) throws ClassNotFoundException {
        // Settling first lets the current screen's pending requests answer and start the next
        // screen before the queue is read.
        settle();
        // getNextStartedActivity removes the intent it returns, and screen changes inside the
        // loop, so each pass reads from the newest screen and the loop ends at the first screen
        // that has started nothing.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            // Intents without a component, such as permission requests, are skipped, and the next
            // one of the same screen is read.
            if (next.getComponent() != null) {
                // The class is loaded by name through the app's class loader and built with the
                // intent, so the new screen gets the extras it was started with.
                screen = Robolectric.buildActivity(screen.getClassLoader().loadClass(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                settle();
            }
        }
        return screen;
    }

    /**
     * Lets the replies of the shop server arrive.
     */
    private static void settle() {
        // 50 rounds of 20 ms looper time plus a 20 ms real sleep come to about 1 s on both clocks,
        // which gives work on other threads real time to post back to the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt becomes an unchecked exception so that callers need no throws
                // clause for it.
                throw new IllegalStateException(e);
            }
        }
    }

    private static void show(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        // With the w360dp xhdpi qualifier the density is 2, so width is 360 × 2 = 720 pixels.
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        // The decor view is measured and laid out by hand at exactly the display size, so the
        // draws and the visibility checks in collect see real bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // A LinkedHashSet keeps texts in view-tree order and drops repeats, such as a title that
        // shows twice.
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The first draw starts the pictures' fade-in; the shot is taken once it is over.
        root.draw(new Canvas(shot));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(shot));
        File file = new File("target/screenshots/" + screen.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screenshots on the first run and does nothing once it exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the pixels.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + String.join(" | ", texts));
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void collect(View view, Set<String> texts) {
        // A hidden view or one with no on-screen area is skipped together with its whole subtree,
        // so a closed drawer or an off-screen page adds no texts.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out, so blank fields do not show up as empty entries in the printed
        // list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
