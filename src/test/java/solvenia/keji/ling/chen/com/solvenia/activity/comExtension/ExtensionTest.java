/*
 * Robolectric tests for the promoter screens. They cover the totals, QR image and share on
 * ActMyExtension, the points row shown only to one user type, the points flow list and the
 * subordinate list. The list helper waits for the first page of 10 rows, scrolls to the end to
 * fetch the rest, then scrolls back so the top rows can be read.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.ShopRule;
import solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comDetailed.ActDetailed;
import solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comIntegral.ActIntegral;
import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 23 to 25: the promoter's extension, points flow and subordinates.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
    @Rule
    public ShopRule rule = new ShopRule();

    /**
     * Reads one TextView in a list row.
     */
    private static String text(TempRecyclerView list, int row, int id) {
        return ShopRule.<TextView>row(list, row, id).getText().toString();
    }

    /**
     * The list once its first page has come, after scrolling to its end for the rest.
     */
    private static TempRecyclerView list(android.app.Activity screen, int id, int rows) {
        TempRecyclerView list = screen.findViewById(id);
        // The first page is 10 rows, whatever the final total.
        ShopRule.waitFor(() -> ShopRule.rows(list).getAdapter().getItemCount() == 10);
        // 5000 pixels down reaches the end of a 10-row page, which is expected to fetch the next
        // page up to rows (12 here).
        ShopRule.rows(list).scrollBy(0, 5000);
        ShopRule.waitFor(() -> ShopRule.rows(list).getAdapter().getItemCount() == rows);
        // Scrolling back makes rows 0 and 1 laid out again for the row lookups.
        ShopRule.rows(list).scrollToPosition(0);
        return list;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real graphics: the window shows, so Fresco fetches and decodes
    public void promoterSeesTotalsQrAndShares() {
        rule.login("13700000005", "888888");
        ActMyExtension screen = Robolectric.buildActivity(ActMyExtension.class).setup().get();
        // The points text being filled is the sign that the totals have arrived.
        ShopRule.waitFor(() -> screen.jifen.getText().length() > 0);
        assertEquals("12", screen.tuijian.getText().toString());
        assertEquals("12.50", screen.jifen.getText().toString());
        // Waits for Fresco to set the QR image in the drawee's hierarchy.
        ShopRule.waitFor(() -> screen.show_ewm.getHierarchy().hasImage());
        // For this promoter account, the points row stays hidden.
        assertEquals(View.GONE, screen.integral.getVisibility());

        ShopRule.click(screen.findViewById(R.id.fh_img));
        // The started Intent is a chooser, and the ACTION_SEND Intent itself travels inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("示例购物平台", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text ends with the spread page for this promoter's museId, 5.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/memberSpread/spread.htm?museId=5"));

        ShopRule.click(screen.findViewById(R.id.recommend));
        ShopRule.started(screen, ActDetailed.class);
        // search_tv logs out: login state false and an empty sueid, then the login screen starts.
        ShopRule.click(screen.findViewById(R.id.search_tv));
        assertFalse(TempLoginConfig.sf_getLoginState());
        assertEquals("", TempLoginConfig.sf_getSueid());
        ShopRule.started(screen, ActLogin.class);
    }

    @Test
    public void typeThreeSeesThePointsRowAndFlow() {
        rule.login("13600000003", "333333");
        ActMyExtension screen = Robolectric.buildActivity(ActMyExtension.class).setup().get();
        // The third account sees the points row, and clicking it opens the points flow.
        assertEquals(View.VISIBLE, screen.integral.getVisibility());
        ShopRule.click(screen.integral);
        ActIntegral points = Robolectric.buildActivity(ActIntegral.class, ShopRule.started(screen, ActIntegral.class)).setup().get();
        TempRecyclerView list = list(points, R.id.integral_rv, 12);
        assertEquals("56.5", ((TextView) points.findViewById(R.id.now_jifen)).getText().toString());
        assertEquals("推广奖励", text(list, 0, R.id.Integral_title));
        // Gains show with a plus sign (+20) and spending with a minus (-2).
        assertEquals("+20", text(list, 0, R.id.Integral_price));
        assertEquals("-2", text(list, 1, R.id.Integral_price));
        assertEquals("2018-09-03 17:21:23", text(list, 1, R.id.Integral_time));
    }

    @Test
    public void subordinatesWithTheirTimeAndPoints() {
        rule.login("13700000005", "888888");
        ActDetailed screen = Robolectric.buildActivity(ActDetailed.class).setup().get();
        TempRecyclerView list = list(screen, R.id.SpreadDetails_rv, 12);
        assertEquals("13800000011", text(list, 0, R.id.phone_down));
        assertEquals("2018-09-03 17:21:23", text(list, 0, R.id.phone_time));
        // Points carry the 积分 suffix; 0 shows without decimals while 12.50 keeps two.
        assertEquals("0积分", text(list, 0, R.id.jifen_down));
        assertEquals("12.50积分", text(list, 1, R.id.jifen_down));
    }
}
