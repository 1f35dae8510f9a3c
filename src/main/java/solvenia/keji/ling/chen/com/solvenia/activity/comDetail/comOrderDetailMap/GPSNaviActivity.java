package solvenia.keji.ling.chen.com.solvenia.activity.comDetail.comOrderDetailMap;

import android.content.Context;
import android.content.Intent;

/**
 * Navigation between an order's two places: the map of ActOrderDetailMap, opened with the four
 * coordinates alone.
 */
public class GPSNaviActivity extends ActOrderDetailMap {

    public static void startNavIntent(Context context, double startLat, double startLon, double endLat, double endLon) {
        context.startActivity(new Intent(context, GPSNaviActivity.class)
                .putExtra("statlat", "" + startLat)
                .putExtra("statlon", "" + startLon)
                .putExtra("endlat", "" + endLat)
                .putExtra("endlon", "" + endLon));
    }
}
