/*
 * Tests for the two map screens. ActOrderDetailMap is built from string coordinate extras plus a
 * name and address, and the test checks the texts and the camera bounds. GPSNaviActivity is
 * reached through its static startNavIntent, and the started Intent is replayed to build it.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comDetail.comOrderDetailMap;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solvenia.keji.ling.chen.com.solvenia.R;

import static org.junit.Assert.assertEquals;

/**
 * Jobs 8 and 9: the order map and the navigation map show both places and the camera over them.
 */
@RunWith(RobolectricTestRunner.class)
public class ActOrderDetailMapTest {

    @Test
    public void showsBothPlacesTheNameAndTheAddress() {
        ActOrderDetailMap map = Robolectric.buildActivity(ActOrderDetailMap.class, new Intent()
                .putExtra("statlat", "23.125").putExtra("statlon", "113.269")
                .putExtra("endlat", "23.133").putExtra("endlon", "113.27")
                .putExtra("adress", "北京路 8 号").putExtra("name", "李四")).setup().get();
        assertEquals("李四", ((TextView) map.findViewById(R.id.act_order_detail_map_name)).getText().toString());
        assertEquals("北京路 8 号", ((TextView) map.findViewById(R.id.act_order_detail_map_adress)).getText().toString());
        // The start is (23.125, 113.269) and the end is (23.133, 113.27). Northeast latitude is
        // therefore the larger 23.133, and southwest longitude the smaller 113.269.
        assertEquals(23.133, map.bounds.northeast.latitude, 1e-9);
        assertEquals(113.269, map.bounds.southwest.longitude, 1e-9);
    }

    @Test
    public void navigationOpensWithTheFourCoordinates() {
        // startNavIntent takes a context and four doubles: start latitude, start longitude, end
        // latitude and end longitude.
        GPSNaviActivity.startNavIntent(Robolectric.setupActivity(ActOrderDetailMap.class), 23.1, 113.2, 23.2, 113.3);
        // The started Intent is taken from the application's shadow and passed unchanged to the
        // navigation screen.
        Intent nav = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GPSNaviActivity screen = Robolectric.buildActivity(GPSNaviActivity.class, nav).setup().get();
        // From (23.1, 113.2) to (23.2, 113.3), northeast latitude is 23.2 and southwest longitude
        // is 113.2.
        assertEquals(23.2, screen.bounds.northeast.latitude, 1e-9);
        assertEquals(113.2, screen.bounds.southwest.longitude, 1e-9);
    }
}
