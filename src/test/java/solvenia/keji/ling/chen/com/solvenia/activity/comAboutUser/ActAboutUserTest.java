/*
 * One Robolectric test opens ActAboutUser, waits for the project data to load, checks the version
 * and description, then clicks the phone text and checks the Intent that click started.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comAboutUser;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solvenia.keji.ling.chen.com.solvenia.ShopRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 20: about us shows the project and dials its phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ActAboutUserTest {
    @Rule
    public ShopRule rule = new ShopRule();

    @Test
    public void showsTheProjectAndDialsItsPhone() {
        ActAboutUser screen = Robolectric.buildActivity(ActAboutUser.class).setup().get();
        // The phone text being filled is the sign that the data has arrived; the other two fields
        // are read only after it.
        ShopRule.waitFor(() -> screen.proTel.getText().length() > 0);
        assertEquals("1.0.1", screen.sverVersionNo.getText().toString());
        assertEquals("装饰材料一站式配送平台，品类齐全，价格优惠，极速配送。", screen.proContext.getText().toString());
        ShopRule.click(screen.proTel);
        // ACTION_DIAL opens the dialler with the number filled in. The tel: URI carries the
        // digits.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }
}
