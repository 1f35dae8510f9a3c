/*
 * Robolectric tests of the forgotten password screen, run against the shop server in ShopRule. A
 * code request starts a 60 second countdown, a wrong code is refused, and the right code resets
 * the password so the new one logs in. An unregistered phone gets no code, and each bad input
 * stops the request before it reaches the server.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comforgetpassword;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import solvenia.keji.ling.chen.com.solvenia.ShopRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: a texted code resets the password, which then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActForgetPasswordTest {
    @Rule
    public ShopRule rule = new ShopRule();

    private ActForgetPassword screen() {
        return Robolectric.buildActivity(ActForgetPassword.class).setup().get();
    }

    @Test
    public void codeCountdownAndReset() {
        ActForgetPassword screen = screen();
        screen.phone.setText("13812345678");
        ShopRule.click(screen.publish_password);
        // The code reaches the server and the button is disabled asynchronously, so the test waits
        // for both before reading the countdown label.
        ShopRule.waitFor(() -> rule.shop.forgetCode("13812345678") != null && !screen.publish_password.isEnabled());
        assertEquals("60s", screen.publish_password.getText().toString());
        // Idling the main looper for 61 seconds runs the 60 second countdown past its end, so the
        // button is enabled again and shows its first label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(screen.publish_password.isEnabled());
        assertEquals("获取验证码", screen.publish_password.getText().toString());

        // Picks a code that is sure to differ from the real one: "111111" if the server's code is
        // "000000", and "000000" otherwise.
        screen.code.setText("000000".equals(rule.shop.forgetCode("13812345678")) ? "111111" : "000000");
        screen.password.setText("newpass1");
        ShopRule.click(screen.button_left);
        ShopRule.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        screen.code.setText(rule.shop.forgetCode("13812345678"));
        ShopRule.click(screen.button_left);
        ShopRule.waitFor(screen::isFinishing);
        // Logging in with newpass1 is the check that the reset reached the server.
        rule.login("13812345678", "newpass1");
    }

    @Test
    public void unknownPhoneGetsNoCode() {
        ActForgetPassword screen = screen();
        screen.phone.setText("13000000000");
        ShopRule.click(screen.publish_password);
        ShopRule.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.publish_password.isEnabled());
    }

    @Test
    public void inputChecksStopTheRequest() {
        ActForgetPassword screen = screen();
        // The checks are hit in this order: an empty phone, a 10 digit phone, then on submit a
        // missing code, a missing password, a password that is not all letters and digits, and
        // lengths 5 and 21, both outside 6 to 20.
        ShopRule.click(screen.publish_password);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        screen.phone.setText("1381234567");
        ShopRule.click(screen.publish_password);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());

        screen.phone.setText("13812345678");
        ShopRule.click(screen.button_left);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        screen.code.setText("123456");
        ShopRule.click(screen.button_left);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        screen.password.setText("abc-123");
        ShopRule.click(screen.button_left);
        assertEquals("只能输入数字和字母!", ShadowToast.getTextOfLatestToast());
        screen.password.setText("abc12");
        ShopRule.click(screen.button_left);
        assertEquals("密码为6到20位!", ShadowToast.getTextOfLatestToast());
        screen.password.setText("abcdefghij0123456789x");
        ShopRule.click(screen.button_left);
        assertEquals("密码为6到20位!", ShadowToast.getTextOfLatestToast());
        // Pending work is allowed to run for a second, and the server still holds no code
        // afterwards, so none of the rejected taps sent a request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(rule.shop.forgetCode("13812345678"));
    }
}
