/*
 * Robolectric tests for ActOrderDetail, each logging in as the courier and opening an order by its
 * maorid extra. They check the texts bound from the reply, the item rows, the map bounds and the
 * distance formats. They also check the map and navigation Intents, where navigation first asks
 * for screen.permissions and starts only once those are granted. An unknown order id is expected
 * to surface the server's message as a toast.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comDetail;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.ShopRule;
import solvenia.keji.ling.chen.com.solvenia.activity.comDetail.comOrderDetailMap.ActOrderDetailMap;
import solvenia.keji.ling.chen.com.solvenia.activity.comDetail.comOrderDetailMap.GPSNaviActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 7 and 9: an order's detail, the distance texts, and navigation behind its permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class ActOrderDetailTest {
    @Rule
    public ShopRule rule = new ShopRule();

    /**
     * The courier must be logged in before the detail is requested. A non-empty name is the sign
     * that the detail has arrived.
     */
    private ActOrderDetail detail(String maorId) {
        rule.login("13812345678", "123456");
        ActOrderDetail screen = Robolectric.buildActivity(ActOrderDetail.class, new Intent().putExtra("maorid", maorId)).setup().get();
        ShopRule.waitFor(() -> screen.orderdetail_name.getText().length() > 0);
        return screen;
    }

    /**
     * Reads one TextView in a row view by id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderWithItsItemsFeesAndMap() {
        ActOrderDetail screen = detail("1");
        assertEquals("张三", screen.orderdetail_name.getText().toString());
        assertEquals("13511112222", screen.orderdetail_phone.getText().toString());
        assertEquals("广东省广州市天河区体育西路 101 号", screen.orderdetail_adress.getText().toString());
        assertEquals("天河路 385 号建材店", screen.chuli_quadress.getText().toString());
        assertEquals("¥8.00", screen.yunfei_pirce.getText().toString());
        assertEquals("¥298.00", screen.shiji_pirce.getText().toString());
        assertEquals(View.VISIBLE, screen.color_lly.getVisibility());
        // Order 1 shows the colour fee row (color_lly visible), priced at 31.00.
        assertEquals("¥31.00", screen.orderdetail_pay_color.getText().toString());

        // RecyclerView attaches row views only after measure and layout. measure(0, 0) passes
        // UNSPECIFIED specs, and a 480x800 layout gives both rows room.
        screen.order_detail_rec.measure(0, 0);
        screen.order_detail_rec.layout(0, 0, 480, 800);
        // getChildAt counts attached views, so 0 and 1 are the first two items.
        View paint = screen.order_detail_rec.getChildAt(0);
        View glue = screen.order_detail_rec.getChildAt(1);
        assertEquals("乳胶漆", text(paint, R.id.chulititle));
        assertEquals("¥199.00", text(paint, R.id.chuliprice));
        assertEquals("x2", text(glue, R.id.chulinumber));
        // The first item's image gets a Fresco controller and the second gets none.
        assertNotNull(((SimpleDraweeView) paint.findViewById(R.id.item_home_dingdan_order_icon)).getController());
        assertNull(((SimpleDraweeView) glue.findViewById(R.id.item_home_dingdan_order_icon)).getController());

        // Northeast holds the largest latitude and longitude of the points shown, and southwest
        // the smallest. 23.1380 and 23.1322 span the order's places.
        assertEquals(23.1380, screen.getLatLngBounds().northeast.latitude, 1e-9);
        assertEquals(113.3270, screen.getLatLngBounds().northeast.longitude, 1e-9);
        assertEquals(23.1322, screen.getLatLngBounds().southwest.latitude, 1e-9);
    }

    @Test
    public void distancesInMetresBelow1000ElseKilometres() {
        // Order 1 is several kilometres away, so both texts end in km with one decimal, e.g.
        // 6.4km.
        ActOrderDetail far = detail("1");
        assertEquals("6.4km", far.chulisonghuo.getText().toString());
        assertEquals("6.1km", far.chulijuli.getText().toString());
        // Order 2 is under 1000 m, so both texts are whole metres, e.g. 718m, and it has no colour
        // fee row.
        ActOrderDetail near = detail("2");
        assertEquals(View.GONE, near.color_lly.getVisibility());
        assertEquals("718m", near.chulisonghuo.getText().toString());
        assertEquals("655m", near.chulijuli.getText().toString());
    }

    @Test
    public void aRefusedDetailShowsTheServerMessage() {
        rule.login("13812345678", "123456");
        // Order 999 is unknown to the server; the test expects its refusal text as a toast, not a
        // crash.
        Robolectric.buildActivity(ActOrderDetail.class, new Intent().putExtra("maorid", "999")).setup();
        ShopRule.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mapAreaOpensTheOrderMap() {
        ActOrderDetail screen = detail("2");
        // The map area sends the order's coordinates, address and name as string extras.
        ShopRule.click(screen.quxioa_ly);
        Intent map = ShopRule.started(screen, ActOrderDetailMap.class);
        assertEquals("23.125", map.getStringExtra("statlat"));
        assertEquals("113.269", map.getStringExtra("statlon"));
        assertEquals("23.133", map.getStringExtra("endlat"));
        assertEquals("北京路 8 号", map.getStringExtra("adress"));
        assertEquals("李四", map.getStringExtra("name"));
    }

    @Test
    public void navigationNeedsBothPermissions() {
        ActOrderDetail screen = detail("2");
        ShopRule.click(screen.findViewById(R.id.gps));
        // Without grants, the first click only requests exactly screen.permissions and starts
        // nothing.
        assertArrayEquals(screen.permissions, shadowOf(screen).getLastRequestedPermission().requestedPermissions);

        // Both permissions are granted, so the second click is expected to start navigation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShopRule.click(screen.findViewById(R.id.gps));
        Intent nav = ShopRule.started(screen, GPSNaviActivity.class);
        assertEquals("23.125", nav.getStringExtra("statlat"));
        // The end longitude reaches the Intent as "113.27".
        assertEquals("113.27", nav.getStringExtra("endlon"));
    }
}
