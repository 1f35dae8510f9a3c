/*
 * Tests ActMainlogistics against a fresh ShopRule server for each test. Covered are the online
 * switch, the unread badge and message-centre counts, the drawer's masked phone and avatar, and
 * logout. The location listener, the push-alias callback's retry and the double-back exit are
 * covered too. main signs in through the rule before building the screen, so every screen starts
 * with a stored login. store opens the temp_login_config preferences, where the tests read
 * jpushAlias, lat and lon. Server replies land on the main looper, so checks on them go through
 * ShopRule.waitFor.
 */
package solvenia.keji.ling.chen.com.solvenia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.lf.tempcore.tempConfig.TempLoginConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.jpush.android.api.TagAliasCallback;
import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;
import solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.ActMessageCenter;
import solvenia.keji.ling.chen.com.solvenia.activity.comPerson.ActPersonalInfo;
import solvenia.keji.ling.chen.com.solvenia.activity.comSetting.ActSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 10, 11, 15 and 26 to 28: the main screen's switch, badge, drawer, location, push alias and
 * exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public ShopRule rule = new ShopRule();

    /**
     * Login must come before the build, because the screen reads the stored user while it is
     * created.
     */
    private ActMainlogistics main(String phone, String password) {
        rule.login(phone, password);
        return Robolectric.buildActivity(ActMainlogistics.class).setup().get();
    }

    /**
     * Read fresh on each call, so a waitFor condition sees values written after the test started.
     */
    private static SharedPreferences store() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("temp_login_config", Context.MODE_PRIVATE);
    }

    @Test
    public void onlineSwitchFlipsTheCourierOnTheServer() {
        ActMainlogistics main = main("13812345678", "123456");
        // Checking the switch sets the server's online field to "0" and unchecking sets it to "1";
        // each wait proves the request reached the server.
        main.button_state.setChecked(true);
        ShopRule.waitFor(() -> "0".equals(rule.shop.user("13812345678").online));
        main.button_state.setChecked(false);
        ShopRule.waitFor(() -> "1".equals(rule.shop.user("13812345678").online));
        assertFalse(main.isFinishing());
    }

    @Test
    public void unreadBadgeAndMessageCentre() {
        ActMainlogistics main = main("13812345678", "123456");
        // The badge only appears once the unread-count reply is in; the seeded data gives 3.
        ShopRule.waitFor(() -> main.number.getVisibility() == View.VISIBLE);
        assertEquals("3", main.number.getText().toString());

        ShopRule.click(main.findViewById(R.id.toolbar_right_iv));
        // started checks the intent and returns it, and building the centre with that intent gives
        // it the same extras.
        ActivityController<ActMessageCenter> centre = Robolectric.buildActivity(ActMessageCenter.class, ShopRule.started(main, ActMessageCenter.class)).setup();
        TextView notice = centre.get().findViewById(R.id.act_message_center_notice_num);
        TextView orders = centre.get().findViewById(R.id.act_message_center_property_num);
        // Both counts arrive from the server, so the test waits until both badges show: 1 notice
        // and 2 order messages.
        ShopRule.waitFor(() -> notice.getVisibility() == View.VISIBLE && orders.getVisibility() == View.VISIBLE);
        assertEquals("1", notice.getText().toString());
        assertEquals("2", orders.getText().toString());

        // Marking message 1 read on the server and then running the centre through pause, stop,
        // restart, start and resume makes it load again; the notice badge hides while the order
        // badge stays.
        rule.shop.message("1").isRead = "1";
        centre.pause().stop().restart().start().resume();
        ShopRule.waitFor(() -> notice.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, orders.getVisibility());
    }

    @Test
    public void badgeRule() {
        ActMainlogistics main = main("13812345678", "123456");
        // From these asserts: 0 hides the badge, 99 is shown as is, and 100 or more is shown as
        // "99+".
        main.setUnreadNum(0);
        assertEquals(View.GONE, main.number.getVisibility());
        main.setUnreadNum(99);
        assertEquals("99", main.number.getText().toString());
        assertEquals(View.VISIBLE, main.number.getVisibility());
        main.setUnreadNum(100);
        assertEquals("99+", main.number.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real graphics: the window shows, so Fresco fetches and decodes
    public void drawerShowsTheMemberAndItsRows() {
        ActMainlogistics main = main("13812345678", "123456");
        ShopRule.waitFor(() -> main.name_phone.getText().length() > 0);
        // The 11-digit phone keeps its first 3 and last 4 digits: 13812345678 becomes 138****5678.
        assertEquals("138****5678", main.name_phone.getText().toString());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ShopRule.click(main.findViewById(R.id.toolbar_left_iv));
        // The drawer slide advances only in computeScroll, so the loop steps one 16 ms frame per
        // round, up to about 1 s.
        for (int i = 0; i < 60 && !drawer.isDrawerOpen(Gravity.LEFT); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // Fresco fetches the avatar once the drawer shows it; it must arrive decoded.
        ShopRule.waitFor(() -> main.imageView_face.getHierarchy().hasImage());

        // Both drawer rows open their screens while the drawer is open, and started checks each
        // one in turn.
        ShopRule.click(main.findViewById(R.id.main_my_momeny));
        ShopRule.started(main, ActPersonalInfo.class);
        ShopRule.click(main.findViewById(R.id.main_setting));
        ShopRule.started(main, ActSetting.class);
    }

    @Test
    public void memberWithoutImageGetsTheDefaultAndShortNamesStay() {
        ActMainlogistics main = main("13900000002", "654321");
        ShopRule.waitFor(() -> main.name_phone.getText().length() > 0);
        assertEquals("139****0002", main.name_phone.getText().toString());
        // This member has no picture on the server, so no image controller is ever set and the
        // avatar keeps its default.
        assertNull(main.imageView_face.getController());
        // getStarsString returns strings of 7 characters or fewer unchanged, as with "1234567" and
        // "1", and turns null into an empty string.
        assertEquals("1234567", main.getStarsString("1234567", 3, 7));
        assertEquals("1", main.getStarsString("1", 3, 7));
        assertEquals("", main.getStarsString(null, 3, 7));
    }

    @Test
    public void logoutEndsTheSession() {
        ActMainlogistics main = main("13812345678", "123456");
        // The test waits for the alias "1" before logging out, so that its later change to "" is
        // seen as the logout's work.
        ShopRule.waitFor(() -> "1".equals(store().getString("jpushAlias", null)));
        rule.shop.user("13812345678").online = "0";
        ShopRule.click(main.findViewById(R.id.logine));
        // The screen finishes and the login state and sueid are cleared at once on the tap, before
        // the server answers.
        assertTrue(main.isFinishing());
        assertFalse(TempLoginConfig.sf_getLoginState());
        assertEquals("", TempLoginConfig.sf_getSueid());
        // The server's online flag, the cleared alias and the next started screen all arrive
        // later, so they are awaited together.
        ShopRule.waitFor(() -> "1".equals(rule.shop.user("13812345678").online) && "".equals(store().getString("jpushAlias", null))
                && shadowOf(main).peekNextStartedActivity() != null);
        ShopRule.started(main, ActLogin.class);
    }

    @Test
    public void aGoodFixIsKeptAndSent() {
        rule.login("13812345678", "123456");
        ActivityController<ActMainlogistics> controller = Robolectric.buildActivity(ActMainlogistics.class).setup();
        ActMainlogistics main = controller.get();
        // A non-zero error code marks a failed fix; after a 1 s wait, the server's lat still holds
        // its seeded 23.1291, so nothing was sent.
        AMapLocation failed = new AMapLocation("lbs");
        failed.setErrorCode(12);
        main.locationListener.onLocationChanged(failed);
        long end = System.currentTimeMillis() + 1000;
        // A time-only condition makes waitFor a plain 1 s wait that keeps the looper running.
        ShopRule.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(23.1291, rule.shop.user("13812345678").lat, 0);

        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(23.2);
        fix.setLongitude(113.4);
        main.locationListener.onLocationChanged(fix);
        // A good fix is written to preferences as strings on the spot, and sent to the server
        // after that.
        assertEquals("23.2", store().getString("lat", null));
        assertEquals("113.4", store().getString("lon", null));
        // lat is a Double that can be null, so the check uses equals on a boxed value.
        ShopRule.waitFor(() -> Double.valueOf(23.2).equals(rule.shop.user("13812345678").lat));
        assertEquals(113.4, rule.shop.user("13812345678").lng, 0);

        // The 20 s location timer ends with the screen.
        controller.destroy();
        // After destroy, 21 s of looper time passes a whole 20 s period; a next task time of zero
        // means nothing is left queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void pushAliasIsTheUserAndATimeoutRetries() throws Exception {
        ActMainlogistics main = main("13812345678", "123456");
        ShopRule.waitFor(() -> "1".equals(store().getString("jpushAlias", null)));
        // mAliasCallback is private, so reflection reads it off the screen.
        Field callback = ActMainlogistics.class.getDeclaredField("mAliasCallback");
        callback.setAccessible(true);
        // The retry is queued 3.6 s after the call.
        long before = SystemClock.uptimeMillis();
        ((TagAliasCallback) callback.get(main)).gotResult(6002, "7", null);
        // Result 6002 with alias "7" stores nothing at once; the retry sits at least 3600 ms past
        // the time taken before the call.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() >= before + 3600);
        assertEquals("1", store().getString("jpushAlias", null));
        // Once the looper has advanced 3600 ms, the retry runs and "7" becomes the stored alias.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertEquals("7", store().getString("jpushAlias", null));
    }

    @Test
    public void secondBackWithinTwoSecondsEndsTheApp() {
        ActMainlogistics main = main("13812345678", "123456");
        // A second screen is opened so the test can check that exiting also finishes screens other
        // than the main one.
        ActSetting other = Robolectric.buildActivity(ActSetting.class).setup().get();
        // onKeyUp returns true, so the first back key-up is consumed and does not close the
        // screen.
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }
}
