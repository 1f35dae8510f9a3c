/*
 * Shows one order's detail screen. On creation it starts an AMap view, reads the order id from the
 * intent, and asks PreOrderDetailImpl to load that order with the stored login values. When the
 * presenter calls getMallOrderDetailsSucess, the activity fills the item list, the receiver and
 * price fields and the two distances, stores the receiving and pickup coordinates, and places two
 * markers with the camera fitted around them. The stored coordinates, receiver name and detailed
 * address are then shared state: a tap sends them either to GPSNaviActivity, after a permission
 * check, or to ActOrderDetailMap. The map view's lifecycle is forwarded from the activity's own
 * callbacks.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comDetail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.activity.comDetail.comOrderDetailMap.ActOrderDetailMap;
import solvenia.keji.ling.chen.com.solvenia.activity.comDetail.comOrderDetailMap.GPSNaviActivity;
import solvenia.keji.ling.chen.com.solvenia.base.ListBaseAdapter;
import solvenia.keji.ling.chen.com.solvenia.base.SuperViewHolder;
import solvenia.keji.ling.chen.com.solvenia.config.BaseUriConfig;
import solvenia.keji.ling.chen.com.solvenia.response.ResOrder;
import solvenia.keji.ling.chen.com.solvenia.util.AMapUtil;
import solvenia.keji.ling.chen.com.solvenia.util.TempDataUtils;

import java.math.BigDecimal;

import pub.devrel.easypermissions.EasyPermissions;

public class ActOrderDetail extends TempActivity implements ViewOrderDetailI {
    /**
     * Order id read from the launching intent's "maorid" extra in setContentView. The empty
     * default is replaced by whatever the intent carries, which is null if the extra is absent.
     */
    private String maorid = "";
    @Bind(R.id.quxioa_ly)
    LinearLayout quxioa_ly;//取送货地址
    @Bind(R.id.order_detail_rec)
    RecyclerView order_detail_rec;
    @Bind(R.id.orderdetail_name)
    TextView orderdetail_name;//收货人姓名
    @Bind(R.id.orderdetail_phone)
    TextView orderdetail_phone;//收货人手机号
    @Bind(R.id.orderdetail_adress)
    TextView orderdetail_adress;//收货人地址
    @Bind(R.id.yunfei_pirce)
    TextView yunfei_pirce;//运费
    @Bind(R.id.jifen_pirce)
    TextView jifen_pirce;//积分抵现
    @Bind(R.id.shiji_pirce)
    TextView shiji_pirce;//实际支付
    @Bind(R.id.orderdetail_bianhao)
    TextView orderdetail_bianhao;//订单编号
    @Bind(R.id.orderdetail_time)
    TextView orderdetail_time;//支付时间
    @Bind(R.id.orderdetail_pay)
    TextView orderdetail_pay;//支付方式
    @Bind(R.id.chuli_quadress)
    TextView chuli_quadress;//取货地址
    @Bind(R.id.chuli_songadress)
    TextView chuli_songadress;//送货地址
    @Bind(R.id.chulijuli)
    TextView chulijuli;//送货距离
    @Bind(R.id.chulisonghuo)
    TextView chulisonghuo;//取货距离
    @Bind(R.id.color_lly)
    LinearLayout color_lly;//调色订单
    @Bind(R.id.orderdetail_bianhao_color)
    TextView orderdetail_bianhao_color;//订单编号调色
    @Bind(R.id.orderdetail_time_color)
    TextView orderdetail_time_color;//调色颜色
    @Bind(R.id.orderdetail_pay_color)
    TextView orderdetail_pay_color;//调色金额
    /**
     * Created with this activity as its view, so results come back through
     * getMallOrderDetailsSucess and toast.
     */
    private PreOrderDetailI mPreOrderDetailI;
    /**
     * Built from statlat and stalon only after the order detail arrives. zoomToSpan does nothing
     * while it is still null.
     */
    private LatLonPoint mStartPoint;//起点
    /**
     * All four coordinates stay 0.0 until getMallOrderDetailsSucess sets them, and both click
     * targets pass them on as they are at tap time. getLatLngBounds reads these doubles rather
     * than the LatLonPoint objects.
     */
    double statlat; //收货地址纬度
    double stalon;//收货地址经度
    double endlat; //取货地址纬度
    double endlon;//取货地址经度
    /**
     * 终点坐标
     */
    private LatLonPoint mEndPoint;
    private AMap aMap;
    private MapView mapView;
    private ListBaseAdapter<ResOrder.ResultEntity.MallOrderDetailListEntity> mAdapter;
    /**
     * Request code given to EasyPermissions when navigation lacks its permissions.
     */
    private static final int PERSONINFO_CODE = 100;
    /**
     * Navigation starts only when both of these permissions are already granted.
     */
    String[] permissions = new String[]{
            android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Detailed receiving address and receiver name, filled from the response and sent as extras to
     * ActOrderDetailMap. Both stay empty until the response arrives.
     */
    String adress = "";
    String name = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Order matters here. The map view must receive onCreate with the saved state before init
        // asks it for its AMap. The request goes out last, once maorid is read and the presenter
        // exists, using the login values held by TempLoginConfig.
        setContentView(R.layout.act_home_detail);
        mapView = findViewById(R.id.route_map);
        mapView.onCreate(savedInstanceState);
        init();
        maorid = getIntent().getStringExtra("maorid");
        mPreOrderDetailI = new PreOrderDetailImpl(this);
        mPreOrderDetailI.getMallOrderDetails(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorid);
    }

    /**
     * 设置路线起始点和终点的marker
     */
    private void setfromandtoMarker() {
        // The start marker sits at the receiving coordinates and the end marker at the pickup
        // coordinates, each with its own icon. This method is only called after mStartPoint and
        // mEndPoint are assigned.
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ddxq_qztb)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ddxq_sdtb)));
        // Once both markers are placed, the camera is moved to fit them.
        zoomToSpan();
        getLatLngBounds();
    }

    /**
     * Animates the camera to the box covering both coordinates, with 20 pixels of padding. It is
     * skipped while mStartPoint is unset or the map is missing. Any error while building the
     * bounds or moving the camera is printed and swallowed, so a failed zoom leaves the screen
     * usable.
     */
    public void zoomToSpan() {
        if (mStartPoint != null) {
            if (aMap == null) {
                return;
            }
            try {
                LatLngBounds bounds = getLatLngBounds();
                aMap.animateCamera(CameraUpdateFactory
                        .newLatLngBounds(bounds, 20));
            } catch (Throwable throwable) {

                throwable.printStackTrace();
            }
        }
    }

    protected LatLngBounds getLatLngBounds() {
        // The builder grows a box that contains both points. For example, (31.20, 121.40) and
        // (31.25, 121.50) give a southwest corner of (31.20, 121.40) and a northeast corner of
        // (31.25, 121.50).
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(statlat, stalon));
        b.include(new LatLng(endlat, endlon));
        return b.build();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the map view so it picks up rendering again along with the activity.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view after the activity's own teardown, so no map call may follow.
        mapView.onDestroy();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // Fetches the AMap only once and hides its zoom buttons, leaving zoomToSpan to set the
        // view.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
        }
    }


    @Override
    protected void findViews() {
        // The toolbar and its title are optional in the layout, and each is styled only if it is
        // found.
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.WHITE);
            toolbar.setNavigationIcon(R.mipmap.fh);
            TextView tool_title = findViewById(R.id.toolbar_title);
            if (tool_title != null) {
                tool_title.setText("订单详情");
                tool_title.setTextColor(Color.parseColor("#1B1B1B"));
            }
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {

    }

    @OnClick({R.id.quxioa_ly, R.id.gps})
    @Override
    protected void OnViewClicked(View v) {
        // Both bound views route here, and the view ID picks the action.
        switch (v.getId()) {
            case R.id.gps:
                // With both permissions granted, navigation opens from the receiving coordinates
                // to the pickup coordinates. Otherwise the permissions are requested with code
                // 100, and this tap starts nothing.
                if (EasyPermissions.hasPermissions(ActOrderDetail.this, permissions)) {
                    GPSNaviActivity.startNavIntent(ActOrderDetail.this, statlat, stalon, endlat, endlon);
                } else {
                    EasyPermissions.requestPermissions(ActOrderDetail.this, "应用需要权限来完成任务", PERSONINFO_CODE, permissions);
                }

                break;
            case R.id.quxioa_ly:
                // Coordinates travel as strings, so 31.2 becomes "31.2", under the keys statlat,
                // statlon, endlat and endlon. The map screen has to parse them back.
                Intent intent = new Intent(ActOrderDetail.this, ActOrderDetailMap.class);
                intent.putExtra("statlat", "" + statlat);
                intent.putExtra("statlon", "" + stalon);
                intent.putExtra("endlat", "" + endlat);
                intent.putExtra("endlon", "" + endlon);
                intent.putExtra("adress", "" + adress);
                intent.putExtra("name", "" + name);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * This and the view callbacks below it are empty except toast. Title, progress and
     * connection-error calls from the presenter have no effect on this screen.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String message) {
        // Delegates to TempActivity's showToast, which is how a presenter reply with a flag other
        // than 1 reaches the user.
        showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void getMallOrderDetailsSucess(final ResOrder data) {
        // Runs once per successful response. The list lays out vertically and has nested scrolling
        // turned off, so it does not take part in nested scrolling with its parent.
        order_detail_rec.setLayoutManager(new LinearLayoutManager(ActOrderDetail.this, LinearLayoutManager.VERTICAL, false));
        order_detail_rec.setNestedScrollingEnabled(false);
        // A new adapter is created for each response and binds each order line into
        // act_detail_item.
        mAdapter = new ListBaseAdapter<ResOrder.ResultEntity.MallOrderDetailListEntity>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.act_detail_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                final ResOrder.ResultEntity.MallOrderDetailListEntity resultbean = getDataList().get(position);
                SimpleDraweeView item_act_shopping_bag_goods_image = holder.getView(R.id.item_home_dingdan_order_icon);
                TextView item_act_shopping_bag_goods_name = holder.getView(R.id.chulititle);
                TextView item_act_shopping_bag_goods_time = holder.getView(R.id.chulicontent);
                TextView price = holder.getView(R.id.chuliprice);
                TextView item_act_shopping_bag_goods_sale_number = holder.getView(R.id.chulinumber);
                // An item with an image path loads it through Fresco with a 250 by 250 resize hint
                // and auto-rotation. Passing the old controller lets a recycled row replace its
                // earlier request. Without a path the default image is shown.
                if (!TextUtils.isEmpty(resultbean.getMgooImg())) {
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(resultbean.getMgooImg()))))
                            .setResizeOptions(new ResizeOptions(250, 250))
                            .setAutoRotateEnabled(true)
                            .build();
                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                            .setOldController(item_act_shopping_bag_goods_image.getController())
                            .setImageRequest(request).build();
                    item_act_shopping_bag_goods_image.setController(controller);
                } else {
                    item_act_shopping_bag_goods_image.setImageResource(R.drawable.temp_image_default);
                }
                item_act_shopping_bag_goods_name.setText(resultbean.getMgooTitle());
                item_act_shopping_bag_goods_time.setText(resultbean.getMgspName());
                // Price and count are prefixed as text, so values 12.5 and 3 show as "¥12.5" and
                // "x3".
                price.setText("¥" + resultbean.getModePrice());
                item_act_shopping_bag_goods_sale_number.setText("x" + resultbean.getModeCount());
            }
        };
        order_detail_rec.setAdapter(mAdapter);
        // The list is filled only when the response carries one; otherwise the new adapter stays
        // empty.
        if (data.getResult().getMallOrderDetailList() != null) {
            mAdapter.setDataList(data.getResult().getMallOrderDetailList());
        }
        // The receiver name and detailed address are kept for the map screen. Both address labels
        // show the area name and the detailed address joined with no separator.
        name = data.getResult().getReceivingAddress().getMsadReceiverName();
        orderdetail_name.setText(data.getResult().getReceivingAddress().getMsadReceiverName());
        orderdetail_phone.setText(data.getResult().getReceivingAddress().getMsadPhone());
        orderdetail_time.setText(data.getResult().getMaorPayDate());
        orderdetail_pay.setText(data.getResult().getOptyName());
        chuli_songadress.setText(data.getResult().getReceivingAddress().getMsadAddrName() + data.getResult().getReceivingAddress().getMsadDetailedAddr());
        chuli_quadress.setText(data.getResult().getPickupAddress().getMpadAddrName());
        adress = data.getResult().getReceivingAddress().getMsadDetailedAddr();
        orderdetail_adress.setText(data.getResult().getReceivingAddress().getMsadAddrName() + data.getResult().getReceivingAddress().getMsadDetailedAddr());
        orderdetail_bianhao.setText(data.getResult().getMaorNo());
        yunfei_pirce.setText("¥" + data.getResult().getMaorDeliveryFee());
        jifen_pirce.setText("¥" + data.getResult().getMaorItegrationAmount());
        shiji_pirce.setText("¥" + data.getResult().getMaorPayAmount());
        // The receiving address becomes the start and the pickup address the end. These must be
        // set before the points and markers are built below.
        statlat = data.getResult().getReceivingAddress().getMsadLat();
        stalon = data.getResult().getReceivingAddress().getMsadLng();
        endlat = data.getResult().getPickupAddress().getMpadLat();
        endlon = data.getResult().getPickupAddress().getMpadLng();
        // Distances are strings treated as meters. Under 1000, the original text gets "m", so
        // "850" shows "850m". At 1000 or more, the value is divided by 1000 and rounded half up to
        // one decimal, so "1250" gives 1.25, then 1.3, and shows "1.3km". An empty distance leaves
        // the label untouched.
        if (!TextUtils.isEmpty(data.getResult().getReceivingAddress().getShippingDistance())) {
            if (TempDataUtils.string2Double(data.getResult().getReceivingAddress().getShippingDistance()) < 1000) {
                chulijuli.setText(data.getResult().getReceivingAddress().getShippingDistance() + "m");
            } else {
                BigDecimal b = BigDecimal.valueOf(TempDataUtils.string2Double(data.getResult().getReceivingAddress().getShippingDistance()) / 1000);
                double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                chulijuli.setText(f1 + "km");
            }
        }
        // The pickup distance follows the same meter and kilometer rule but writes to
        // chulisonghuo.
        if (!TextUtils.isEmpty(data.getResult().getPickupAddress().getPickupDistance())) {
            if (TempDataUtils.string2Double(data.getResult().getPickupAddress().getPickupDistance()) < 1000) {
                chulisonghuo.setText(data.getResult().getPickupAddress().getPickupDistance() + "m");
            } else {
                BigDecimal b = BigDecimal.valueOf(TempDataUtils.string2Double(data.getResult().getPickupAddress().getPickupDistance()) / 1000);
                double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                chulisonghuo.setText(f1 + "km");
            }
        }
        // The points are rebuilt from the fields just set, then the markers and zoom follow.
        mStartPoint = new LatLonPoint(statlat, stalon);
        mEndPoint = new LatLonPoint(endlat, endlon);
        setfromandtoMarker();
        // The color block is shown only when the color order number is non-empty and is hidden
        // otherwise. Its amount is parsed to a double and passed to TempFormatUtil.doubleToString
        // with 2 before the "¥" prefix is added.
        if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMallOrderColorNo())) {
            color_lly.setVisibility(View.VISIBLE);
            orderdetail_bianhao_color.setText(data.getResult().getMallOrderColor().getMallOrderColorNo());
            orderdetail_time_color.setText(data.getResult().getMallOrderColor().getMcolColor());
            orderdetail_pay_color.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMallOrderColor().getMcolMoney()), 2));
        } else {
            color_lly.setVisibility(View.GONE);
        }
    }
}
