/*
 * Tests MainActivity against a fresh ShopRule server for each test. The first test signs in and
 * then checks three things. Tapping the third header selects ViewPager page 2 and recolours the
 * headers. The toolbar's left icon opens the drawer, which is animated by stepping the looper. The
 * logout row flips the server's online field, clears the stored login state and opens ActLogin.
 * The second test needs no login: a back key-up shows the exit toast, and a second one finishes
 * the screen.
 */
package solvenia.keji.ling.chen.com.solvenia;

import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.lf.tempcore.tempConfig.TempLoginConfig;

import java.time.Duration;

import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 28 and 29: the legacy main screen's headers, drawer, logout and exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ShopRule rule = new ShopRule();

    @Test
    public void headersDrawerAndLogout() {
        // The login is stored before the screen is built, because the screen reads the signed-in
        // user while it is created.
        rule.login("13812345678", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopRule.click(main.act_down_shelves);
        assertEquals(2, main.act_home_index_vp.getCurrentItem());
        // The selected header takes color_ffa416 and the others go back to color_3e3e3e.
        assertEquals(main.getResources().getColor(R.color.color_ffa416), main.act_down_shelves_text.getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.color_3e3e3e), main.act_up_shelves_text.getCurrentTextColor());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ShopRule.click(main.toolbar_left_iv);
        // The drawer's slide only advances when computeScroll runs, so each round moves the looper
        // one 16 ms frame and steps it, up to 60 rounds (about 1 s).
        for (int i = 0; i < 60 && !drawer.isDrawerOpen(Gravity.LEFT); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

        // Online is set to "0" first, so a later "1" can only come from the logout request
        // reaching the server.
        rule.shop.user("13812345678").online = "0";
        assertTrue(main.logine.performClick());
        // The dialog shows while the logout request is under way, and the wait lasts until it
        // closes and the screen is finishing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShopRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && main.isFinishing());
        assertEquals("1", rule.shop.user("13812345678").online);
        assertFalse(TempLoginConfig.sf_getLoginState());
        // started skips any permission-request intents and asserts that the next real screen is
        // ActLogin.
        ShopRule.started(main, ActLogin.class);
    }

    @Test
    public void secondBackWithinTwoSecondsEndsTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second key-up comes straight after the first, so it falls inside the exit window and
        // finishes the screen.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
