/*
 * Tests for ActWelcomePage. They advance the main looper's clock and check which screen the splash
 * started when logged out and after each of three logins. The splash helper pins the delay between
 * 2900 and 3000 ms before any test reads the started Intent.
 */
package solvenia.keji.ling.chen.com.solvenia.activity;

import android.content.Context;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import solvenia.keji.ling.chen.com.solvenia.ActMainlogistics;
import solvenia.keji.ling.chen.com.solvenia.ShopRule;
import solvenia.keji.ling.chen.com.solvenia.activity.comExtension.ActMyExtension;
import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;
import solvenia.keji.ling.chen.com.solvenia.activity.comWelcome.ActWelcomePage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the splash routes after 3 s by login state and user type.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Rule
    public ShopRule rule = new ShopRule();

    private ActWelcomePage splash() {
        ActWelcomePage page = Robolectric.buildActivity(ActWelcomePage.class).setup().get();
        // Runs every main-looper task due within 2900 ms; the splash must still be open
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse("still on the splash before 3 s", page.isFinishing());
        // Another 100 ms brings the clock to 3000 ms, at which point the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(page.isFinishing());
        return page;
    }

    @Test
    public void loggedOutGoesToLoginAndClearsFirstStart() {
        ShopRule.started(splash(), ActLogin.class);
        // After the first splash, the firststart flag in the isfirst preferences is false. The
        // default true would come back only if the key were missing.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("isfirst", Context.MODE_PRIVATE).getBoolean("firststart", true));
        // A second splash still goes to login, so the cleared flag does not change the route while
        // logged out.
        ShopRule.started(splash(), ActLogin.class);
    }

    @Test
    public void routesByUserType() {
        // The promoter account routes to ActMyExtension; the courier (user type "2") and the third
        // account both route to the main screen.
        rule.login("13700000005", "888888");
        ShopRule.started(splash(), ActMyExtension.class);
        rule.login("13812345678", "123456");
        ShopRule.started(splash(), ActMainlogistics.class);
        rule.login("13600000003", "333333");
        ShopRule.started(splash(), ActMainlogistics.class);
    }
}
