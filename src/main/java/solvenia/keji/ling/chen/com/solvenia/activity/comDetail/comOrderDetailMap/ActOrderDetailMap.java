/*
 * Shows two points of an order on an AMap map, each with its own marker icon, and moves the camera
 * so both are in view, with a name and an address text above. The coordinates arrive as text
 * extras and are turned into doubles in bindValues. The MapView created in setContentView is
 * handed the activity's resume, pause, save and destroy calls so the map keeps pace with the
 * screen.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comDetail.comOrderDetailMap;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.lf.tempcore.tempActivity.TempActivity;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.util.TempDataUtils;

/**
 * An order's two places on a map: the extras statlat/statlon (the receiving address) and
 * endlat/endlon (the pickup address), all text, with the receiver's name and address above.
 */
public class ActOrderDetailMap extends TempActivity {
    private MapView mapView;
    /**
     * The camera's bounds over both places.
     */
    LatLngBounds bounds;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_detail_map);
        // The MapView must get onCreate with the saved state before getMap is used in bindValues,
        // so this setup has to run before bindValues does.
        mapView = findViewById(R.id.act_order_detail_map);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        toolbar.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText("订单地图");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        ((TextView) findViewById(R.id.act_order_detail_map_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.act_order_detail_map_adress)).setText(getIntent().getStringExtra("adress"));
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // Latitude goes first in LatLng; statlat with statlon make the start and endlat with
        // endlon the end, the same keys GPSNaviActivity writes.
        LatLng start = new LatLng(TempDataUtils.string2Double(getIntent().getStringExtra("statlat")),
                TempDataUtils.string2Double(getIntent().getStringExtra("statlon")));
        LatLng end = new LatLng(TempDataUtils.string2Double(getIntent().getStringExtra("endlat")),
                TempDataUtils.string2Double(getIntent().getStringExtra("endlon")));
        AMap aMap = mapView.getMap();
        aMap.addMarker(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ddxq_qztb)));
        aMap.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ddxq_sdtb)));
        // The bounds span exactly the two points, and newLatLngBounds with a padding of 20 keeps
        // both markers that far inside the map's edges rather than on them.
        bounds = LatLngBounds.builder().include(start).include(end).build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20));
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's own state goes into the same bundle that comes back to mapView.onCreate when
        // the screen is re-created.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
