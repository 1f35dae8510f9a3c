/*
 * Tests the three order pages of ActMainlogistics: pending (mMainFragement), in progress
 * (mProcessedFragement) and completed (mCompletedFragement). Before each test the courier is
 * signed in and the screen is built. list finds each page's TempRecyclerView, and rows waits until
 * its adapter holds the expected count. The seeded server, as these asserts show, has 12 pending
 * orders sent 10 per page, 3 in progress in states 4, 5 and 6, and 2 completed. Taking an order
 * sets state 4, quhuo sets 6 and songda sets 7, and the order moves between lists to match.
 */
package solvenia.keji.ling.chen.com.solvenia;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 4 to 6: the three order lists of the main screen and the moves of an order through them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {
    @Rule
    public ShopRule rule = new ShopRule();
    private ActMainlogistics main;

    @Before
    public void courierOnTheMainScreen() {
        rule.login("13812345678", "123456");
        main = Robolectric.buildActivity(ActMainlogistics.class).setup().get();
    }

    private static TempRecyclerView list(Fragment page) {
        // All three pages use the same frag_order_pending_rcv id, so one lookup serves each
        // fragment.
        return (TempRecyclerView) page.getView().findViewById(R.id.frag_order_pending_rcv);
    }

    private static int rows(Fragment page, int expected) {
        // ShopRule.rows lays the list out again on each poll, so rows that arrive or page in get
        // bound before the count is read.
        ShopRule.waitFor(() -> ShopRule.rows(list(page)).getAdapter().getItemCount() == expected);
        return expected;
    }

    private int color(int id) {
        return main.getResources().getColor(id);
    }

    @Test
    public void pagesHeadersAndPaging() {
        assertEquals(3, main.act_home_index_vp.getAdapter().getCount());
        // The first page brings 10 rows while totalCount already reports 12.
        rows(main.mMainFragement, 10);
        assertEquals(12, list(main.mMainFragement).totalCount);
        // Scrolling 5000 px down runs past the last row, which loads the second page and brings
        // the count to 12.
        ShopRule.rows(list(main.mMainFragement)).scrollBy(0, 5000);
        rows(main.mMainFragement, 12);
        rows(main.mProcessedFragement, 3);
        rows(main.mCompletedFragement, 2);

        // act_Sell is the second header and selects page 1.
        ShopRule.click(main.act_Sell);
        assertEquals(1, main.act_home_index_vp.getCurrentItem());
        assertEquals(color(R.color.color_ffa416), main.act_Sell_text.getCurrentTextColor());
        assertEquals(color(R.color.color_3e3e3e), main.act_up_shelves_text.getCurrentTextColor());

        // Moving the pager in code recolours the headers too, so colours follow the page and not
        // only taps.
        main.act_home_index_vp.setCurrentItem(2);
        assertEquals(color(R.color.color_ffa416), main.act_down_shelves_text.getCurrentTextColor());
        assertEquals(color(R.color.color_3e3e3e), main.act_Sell_text.getCurrentTextColor());
        // The completed list already holds 2 of 2, so scrolling past its end must load nothing
        // more.
        ShopRule.rows(list(main.mCompletedFragement)).scrollBy(0, 5000);
        rows(main.mCompletedFragement, 2);
    }

    @Test
    public void takingAnOrderMovesItToInProgress() {
        rows(main.mMainFragement, 10);
        TempRecyclerView pending = list(main.mMainFragement);
        // Row 0 is order "1", the one the later asserts check on the server.
        assertEquals("取货地址 天河路 385 号建材店", ShopRule.<TextView>row(pending, 0, R.id.chuli_quadress).getText().toString());
        ShopRule.click(ShopRule.row(pending, 0, R.id.jiedan));
        // Taking order 1 sets its state to 4 and drops pending totalCount from 12 to 11; the
        // in-progress page then grows from 3 to 4.
        ShopRule.waitFor(() -> rule.shop.order("1").state == 4 && pending.totalCount == 11);
        assertEquals("1", rule.shop.order("1").courier);
        main.act_home_index_vp.setCurrentItem(1);
        rows(main.mProcessedFragement, 4);
    }

    @Test
    public void aRowBoundAgainWithoutDistancesShowsNoneOfTheOldOnes() {
        rows(main.mMainFragement, 10);
        rows(main.mProcessedFragement, 3);
        // The same TextView objects are checked after the refresh, so the test passes only if
        // binding again clears the old distance text.
        TextView pending = ShopRule.row(list(main.mMainFragement), 0, R.id.chulijuli);
        TextView processing = ShopRule.row(list(main.mProcessedFragement), 0, R.id.chulisonghuo);
        assertEquals("6.1km", pending.getText().toString());
        // Without the courier's position the server sends no distances.
        rule.shop.user("13812345678").lat = null;
        main.mMainFragement.shuafan();
        main.mProcessedFragement.shuafan();
        ShopRule.waitFor(() -> pending.getText().length() == 0 && processing.getText().length() == 0);
    }

    @Test
    public void anOrderTakenByAnotherCourierIsRefusedWithTheServerMessage() {
        rows(main.mMainFragement, 10);
        // The order is given to courier "2" in state 4 before the tap, so the server refuses it
        // and its message is shown as a toast.
        rule.shop.order("1").courier = "2";
        rule.shop.order("1").state = 4;
        ShopRule.click(ShopRule.row(list(main.mMainFragement), 0, R.id.jiedan));
        ShopRule.waitFor(() -> "订单当前状态不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", rule.shop.order("1").courier);
    }

    @Test
    public void inProgressButtonsFollowTheOrderState() {
        rows(main.mProcessedFragement, 3);
        TempRecyclerView processing = list(main.mProcessedFragement);
        // Each row of shown is one order in states 4, 5 and 6; its columns are the contact, quhuo
        // and songda buttons.
        int[][] shown = {{View.VISIBLE, View.GONE, View.GONE}, {View.VISIBLE, View.VISIBLE, View.GONE}, {View.GONE, View.GONE, View.VISIBLE}};
        for (int i = 0; i < 3; i++) {
            assertEquals("contact shop, state " + (4 + i), shown[i][0], ShopRule.row(processing, i, R.id.lianxishagjia).getVisibility());
            assertEquals("quhuo, state " + (4 + i), shown[i][1], ShopRule.row(processing, i, R.id.quhuo).getVisibility());
            assertEquals("songda, state " + (4 + i), shown[i][2], ShopRule.row(processing, i, R.id.songda).getVisibility());
        }

        // Contacting the shop opens the dialer with the shop's number and does not place a call.
        ShopRule.click(ShopRule.row(processing, 0, R.id.lianxishagjia));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-38880001", dial.getDataString());

        // quhuo on row 1 (order 14) moves it to state 6, and that row's songda button then shows.
        ShopRule.click(ShopRule.row(processing, 1, R.id.quhuo));
        ShopRule.waitFor(() -> rule.shop.order("14").state == 6);
        ShopRule.waitFor(() -> ShopRule.row(processing, 1, R.id.songda).getVisibility() == View.VISIBLE);
        // songda on row 2 (order 15) moves it to state 7, which drops in-progress totalCount from
        // 3 to 2 and raises the completed page from 2 to 3.
        ShopRule.click(ShopRule.row(processing, 2, R.id.songda));
        ShopRule.waitFor(() -> rule.shop.order("15").state == 7 && processing.totalCount == 2);
        main.act_home_index_vp.setCurrentItem(2);
        rows(main.mCompletedFragement, 3);
    }

    @Test
    public void aMoveFromAnotherStateIsRefused() {
        rows(main.mProcessedFragement, 3);
        // Order 14 is put back to state 4 on the server, so its quhuo request is refused.
        rule.shop.order("14").state = 4;
        ShopRule.click(ShopRule.row(list(main.mProcessedFragement), 1, R.id.quhuo));
        // After the refusal the list reloads with 3 orders and stops refreshing; the state stays 4
        // and no screen is started.
        ShopRule.waitFor(() -> list(main.mProcessedFragement).totalCount == 3 && !list(main.mProcessedFragement).isRefreshing());
        assertEquals(4, rule.shop.order("14").state);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
