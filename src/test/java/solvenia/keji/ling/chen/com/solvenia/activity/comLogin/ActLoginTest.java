/*
 * Robolectric tests for ActLogin. A helper builds the screen, fills the phone and password, and
 * clicks submit without waiting. Each test then waits for the screen to finish, or for a toast,
 * before checking the started screen and the saved login state in TempLoginConfig.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comLogin;

import android.widget.EditText;

import com.lf.tempcore.tempConfig.TempLoginConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import solvenia.keji.ling.chen.com.solvenia.ActMainlogistics;
import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.ShopRule;
import solvenia.keji.ling.chen.com.solvenia.activity.comExtension.ActMyExtension;
import solvenia.keji.ling.chen.com.solvenia.activity.comforgetpassword.ActForgetPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2: logging in, with the checks before the call and the routing after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActLoginTest {
    @Rule
    public ShopRule rule = new ShopRule();

    /**
     * Returns as soon as submit is clicked; callers wait for finishing or for a toast themselves.
     */
    private ActLogin login(String phone, String password) {
        ActLogin screen = Robolectric.buildActivity(ActLogin.class).setup().get();
        ((EditText) screen.findViewById(R.id.act_login_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.act_login_password)).setText(password);
        ShopRule.click(screen.findViewById(R.id.act_login_submit));
        return screen;
    }

    @Test
    public void courierLogsInAndLandsOnTheMainScreen() {
        ActLogin screen = login("13812345678", "123456");
        ShopRule.waitFor(screen::isFinishing);
        ShopRule.started(screen, ActMainlogistics.class);
        assertTrue(TempLoginConfig.sf_getLoginState());
        // The courier is saved with sueid "1", user type "2" and a non-empty online key.
        assertEquals("1", TempLoginConfig.sf_getSueid());
        assertEquals("2", TempLoginConfig.sf_getUserType());
        assertFalse(TempLoginConfig.sf_getOnLineKey().isEmpty());
    }

    @Test
    public void promoterLandsOnMyExtension() {
        ActLogin screen = login("13700000005", "888888");
        ShopRule.waitFor(screen::isFinishing);
        ShopRule.started(screen, ActMyExtension.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        ActLogin screen = login("13812345678", "badpass");
        // The server's refusal text is awaited as a toast; the screen stays open and no login
        // state is saved.
        ShopRule.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertFalse(TempLoginConfig.sf_getLoginState());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() {
        // An empty phone is refused by a toast; the empty password is refused on a second, freshly
        // built screen.
        ActLogin screen = login("", "123456");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        login("13812345678", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Only the first screen is checked: its refusal started no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordLinkOpensTheResetScreen() {
        // The reset link works without any login.
        ActLogin screen = Robolectric.buildActivity(ActLogin.class).setup().get();
        ShopRule.click(screen.findViewById(R.id.act_login_forget));
        ShopRule.started(screen, ActForgetPassword.class);
    }
}
