/*
 * One Robolectric test walks ActModifyPassWord through its checks as the courier. It expects
 * toasts for each empty field, then awaited toasts for a wrong old password and for two differing
 * new ones, while the stored password in rule.shop stays "123456". A valid change finishes the
 * screen and lets the courier log in with the new password.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPassWord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.ShopRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 19: the password changes only with the old one and two matching new ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ActModifyPassWordTest {
    @Rule
    public ShopRule rule = new ShopRule();

    /**
     * Sets all three fields, then clicks confirm.
     */
    private void change(ActModifyPassWord screen, String old, String one, String two) {
        screen.old_password.setText(old);
        screen.new_password.setText(one);
        screen.re_password.setText(two);
        ShopRule.click(screen.findViewById(R.id.confirm));
    }

    @Test
    public void checksThenChanges() {
        rule.login("13812345678", "123456");
        ActModifyPassWord screen = Robolectric.buildActivity(ActModifyPassWord.class).setup().get();
        // The first empty field is named, in the order old, new, repeat.
        change(screen, "", "", "");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        change(screen, "123456", "", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        change(screen, "123456", "abc123", "");
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());

        change(screen, "111111", "abc123", "abc123");
        // A wrong old password comes back as an awaited toast, not an instant one.
        ShopRule.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        change(screen, "123456", "abc123", "abc124");
        // The differing new passwords are awaited the same way; after both refusals the screen
        // stays open and the stored password is unchanged.
        ShopRule.waitFor(() -> "两次输入的新密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("123456", rule.shop.user("13812345678").musePassword);

        change(screen, "123456", "abc123", "abc123");
        ShopRule.waitFor(screen::isFinishing);
        // Logging in with abc123 shows the change took.
        rule.login("13812345678", "abc123");
    }
}
