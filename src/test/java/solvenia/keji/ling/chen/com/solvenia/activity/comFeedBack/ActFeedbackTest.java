/*
 * Robolectric tests for ActFeedback. The screen must toast the first empty field, send one entry
 * when the send button is clicked twice in a row, and close. ClickUtils.isFastClick is also
 * checked on its own: after a second of quiet it returns true, and a call right after returns
 * false.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comFeedBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.ShopRule;
import solvenia.keji.ling.chen.com.solvenia.util.ClickUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 18: feedback is checked, sent once and kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ActFeedbackTest {
    @Rule
    public ShopRule rule = new ShopRule();

    @Test
    public void sendsOnceAndCloses() throws InterruptedException {
        rule.login("13812345678", "123456");
        ActFeedback screen = Robolectric.buildActivity(ActFeedback.class).setup().get();
        // Content is checked before contact: empty content names the content even though contact
        // is empty too.
        ShopRule.click(screen.findViewById(R.id.confirm));
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        screen.act_suggest_content.setText("取货点电话打不通");
        ShopRule.click(screen.findViewById(R.id.confirm));
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());

        screen.act_suggest_tel.setText("13812345678");
        // A second's pause puts the send click outside the isFastClick window left by earlier
        // clicks.
        Thread.sleep(1000);
        ShopRule.click(screen.findViewById(R.id.confirm));
        // The second click comes at once, so only one entry must reach the server.
        ShopRule.click(screen.findViewById(R.id.confirm));
        ShopRule.waitFor(screen::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // rule.shop holds exactly one feedback entry, with the text typed above.
        assertEquals(1, rule.shop.feedbacks().size());
        assertEquals("取货点电话打不通", rule.shop.feedbacks().get(0).get("content"));
    }

    @Test
    public void fastClickWindow() throws InterruptedException {
        // The same second's pause as in the first test, so earlier calls do not affect the first
        // result.
        Thread.sleep(1000);
        assertTrue(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isFastClick());
        // Another 1000 ms and the next call is again true.
        Thread.sleep(1000);
        assertTrue(ClickUtils.isFastClick());
    }
}
