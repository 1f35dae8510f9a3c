/*
 * Robolectric tests walk from the message centre into the system and order message screens, and
 * also open the news screen, all logged in as the same courier. Each test waits for a list to hold
 * an exact number of rows and reads row texts. It then clicks a row and builds ActWeb from the
 * Intent that the click started. The load helper fetches the URL the web view last loaded, after
 * which the tests expect the message's isRead field in rule.shop to be "1".
 */
package solvenia.keji.ling.chen.com.solvenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.ShopRule;
import solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.ActMessageCenter;
import solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comOrderMessage.ActOrderMessage;
import solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comSystemMessage.ActSystemMessage;
import solvenia.keji.ling.chen.com.solvenia.activity.comWeb.ActWeb;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 12 to 14: the system and order message lists, and a message's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Besides logging in, the rule exposes rule.shop, whose message and user records the tests
     * read and change directly.
     */
    @Rule
    public ShopRule rule = new ShopRule();

    @Before
    public void courier() {
        // Runs before every test, so each screen is built with this courier already logged in.
        rule.login("13812345678", "123456");
    }

    /**
     * Waits until the inner adapter reports exactly rows items (2 for both order lists here), so
     * rows are read only after the data has come.
     */
    private static TempRecyclerView list(Activity screen, int id, int rows) {
        TempRecyclerView list = screen.findViewById(id);
        ShopRule.waitFor(() -> ShopRule.rows(list).getAdapter().getItemCount() == rows);
        return list;
    }

    private static String title(TempRecyclerView list, int row) {
        // Reads the message_title text of one row.
        return ShopRule.<TextView>row(list, row, R.id.message_title).getText().toString();
    }

    /**
     * What the WebView fetches when it shows the page.
     */
    private static void load(ActWeb web) throws IOException {
        // The WebView's Robolectric shadow records the last URL handed to it. Opening that URL
        // makes the request the page itself would make, and try-with-resources closes the stream.
        try (InputStream page = new URL(shadowOf((WebView) web.findViewById(R.id.act_web_view)).getLastLoadedUrl()).openStream()) {
            // The whole response is read before the caller checks isRead.
            page.readAllBytes();
        }
    }

    @Test
    @Config(qualifiers = "h2000dp") // a screen on which the first page fits: the list cannot scroll
    public void systemMessagesShowUnreadAndOpenTheirPage() throws IOException {
        // Clicking the notification entry starts ActSystemMessage. ShopRule.started yields the
        // Intent started for that class, and the controller is kept so the lifecycle can be
        // replayed later.
        ActMessageCenter centre = Robolectric.buildActivity(ActMessageCenter.class).setup().get();
        ShopRule.click(centre.findViewById(R.id.act_message_center_notification));
        ActivityController<ActSystemMessage> controller = Robolectric.buildActivity(ActSystemMessage.class, ShopRule.started(centre, ActSystemMessage.class)).setup();
        ActSystemMessage screen = controller.get();
        TempRecyclerView list = screen.findViewById(R.id.sys_message_list);
        // The adapter lives on the RecyclerView nested inside the TempRecyclerView, not on the
        // wrapper itself.
        RecyclerView rows = ShopRule.find(list, RecyclerView.class);
        // The first page is 10 rows, and the refresh must have ended before the lifecycle is
        // replayed.
        ShopRule.waitFor(() -> rows.getAdapter().getItemCount() == 10 && !list.isRefreshing());

        // An 11th message arrives; coming back to the screen reloads page 1, which leaves the list
        // at its end without a scroll, so only a drag asks for the next page.
        rule.shop.message("14").museId = "1";
        // Replays what Android does when another screen covers this one and then uncovers it.
        controller.pause().stop().restart().resume();
        ShopRule.waitFor(() -> !list.isRefreshing());
        // Still 10 after the reload: only page 1 was fetched, so the 11th message is not yet
        // listed.
        assertEquals(10, rows.getAdapter().getItemCount());
        long t = SystemClock.uptimeMillis();
        // A drag from y=600 to y=400 is a 200-pixel upward finger move, spread over two seconds.
        // All three events share the down time t.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 400, 0));
        // The 11th row can only come from the page that the drag requested.
        ShopRule.waitFor(() -> rows.getAdapter().getItemCount() == 11);

        assertEquals("系统维护通知", title(list, 0));
        // Row 0 is expected to show the unread circle and row 1 to hide it.
        assertEquals(View.VISIBLE, ShopRule.row(list, 0, R.id.imagevewi_crice).getVisibility());
        assertEquals(View.GONE, ShopRule.row(list, 1, R.id.imagevewi_crice).getVisibility());

        // Clicking the row container of row 0 (message "1") is expected to start ActWeb with the
        // message title as web_title.
        ShopRule.click(ShopRule.row(list, 0, R.id.message_lly));
        Intent page = ShopRule.started(screen, ActWeb.class);
        assertEquals("系统维护通知", page.getStringExtra("web_title"));
        // The activity is built from the very Intent the row click started, so the toolbar title
        // comes from that extra.
        ActWeb web = Robolectric.buildActivity(ActWeb.class, page).setup().get();
        assertEquals("系统维护通知", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        load(web);
        // Message "1" is marked read only after the page is fetched.
        assertEquals("1", rule.shop.message("1").isRead);
    }

    @Test
    public void orderMessagesOpenTheirPage() throws IOException {
        ActMessageCenter centre = Robolectric.buildActivity(ActMessageCenter.class).setup().get();
        // The property entry opens the order messages, which reuse the sys_message_list id for
        // their list.
        ShopRule.click(centre.findViewById(R.id.act_message_center_property));
        ActOrderMessage screen = Robolectric.buildActivity(ActOrderMessage.class, ShopRule.started(centre, ActOrderMessage.class)).setup().get();
        TempRecyclerView list = list(screen, R.id.sys_message_list, 2);
        assertEquals("订单已送达", title(list, 1));
        ShopRule.click(ShopRule.row(list, 1, R.id.message_lly));
        ActWeb web = Robolectric.buildActivity(ActWeb.class, ShopRule.started(screen, ActWeb.class)).setup().get();
        // Row 1 is message 4, so its page URL ends with its id and type 2.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.act_web_view)).getLastLoadedUrl().endsWith("&mmesId=4&type=2"));
        load(web);
        // Loading that page is expected to mark message 4 read.
        assertEquals("1", rule.shop.message("4").isRead);
    }

    @Test
    public void newsListsTheOrderMessages() {
        // ActNews needs no click path: its order list has 2 rows, with message 3 in row 0.
        ActNews news = Robolectric.buildActivity(ActNews.class).setup().get();
        TempRecyclerView list = list(news, R.id.frag_order_pending_rcv, 2);
        assertEquals("新订单待接", title(list, 0));
        assertEquals("订单 1 等待配送员接单。", ShopRule.<TextView>row(list, 0, R.id.message_cotent).getText().toString());
        ShopRule.click(ShopRule.row(list, 0, R.id.message_lly));
        // The news row passes its page as the web_url extra, carrying mmesId=3 and type 2.
        assertTrue(ShopRule.started(news, ActWeb.class).getStringExtra("web_url").endsWith("&mmesId=3&type=2"));
    }
}
