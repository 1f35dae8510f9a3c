package solvenia.keji.ling.chen.com.solvenia;

import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import solvenia.keji.ling.chen.com.solvenia.activity.comWelcome.ActWelcomePage;
import solvenia.keji.ling.chen.com.solvenia.fragment.MainFragement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Rule
    public ShopRule rule = new ShopRule();

    @Test
    public void welcome() {
        ActWelcomePage a = Robolectric.buildActivity(ActWelcomePage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin", next.getComponent().getClassName());
    }

    @Test
    public void main() {
        rule.login("13812345678", "123456");
        ActMainlogistics a = Robolectric.buildActivity(ActMainlogistics.class).setup().get();
        ShopRule.waitFor(() -> a.mMainFragement.getView() != null);
        System.out.println("name=" + a.name_phone.getText());
    }
}
