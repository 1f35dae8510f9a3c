/*
 * Main screen for the logistics side of the app: a three-page order ViewPager with a tab strip, a
 * side drawer with the user's masked name and avatar, an online check box, an unread-message badge
 * and a logout entry. findViews creates both presenters, requests member info, configures AMap
 * location and starts a Handler loop that restarts location every TIME ms. Fixes with error code 0
 * are saved to TempLoginConfig and sent through the setting presenter. Status changes go through
 * Zhuangtaiupdata, whose success handler reads the check_state flag set by the caller. onResume
 * refreshes the badge and the JPush alias, and onDestroy ends the loop and frees the location
 * client.
 */
package solvenia.keji.ling.chen.com.solvenia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempApplication.TempApplication;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.activity.PreMessageI;
import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;
import solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.ActMessageCenter;
import solvenia.keji.ling.chen.com.solvenia.activity.comPerson.ActPersonalInfo;
import solvenia.keji.ling.chen.com.solvenia.activity.comSetting.ActSetting;
import solvenia.keji.ling.chen.com.solvenia.adapter.AdapterActHomeFragment;
import solvenia.keji.ling.chen.com.solvenia.config.BaseUriConfig;
import solvenia.keji.ling.chen.com.solvenia.fragment.MainFragement;
import solvenia.keji.ling.chen.com.solvenia.fragment.comCompleted.CompletedFragement;
import solvenia.keji.ling.chen.com.solvenia.fragment.comPrecesse.ProcessedFragement;
import solvenia.keji.ling.chen.com.solvenia.response.RespGetPersonInfo;
import solvenia.keji.ling.chen.com.solvenia.response.RespMessageCount;
import solvenia.keji.ling.chen.com.solvenia.util.NullUtils;
import solvenia.keji.ling.chen.com.solvenia.util.TempDataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements both view interfaces and passes itself to the two presenters it creates, so presenter
 * results come back through the callback methods below.
 */
public class ActMainlogistics extends TempActivity implements ViewMainLogisticsI,ViewSettingI {
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.toolbar_top)
    protected Toolbar toolbarTop;
    private DrawerLayout drawer;

    private PreMessageI mPreI;
    private PreMainLogisticsI mPreMainLogisticsI;
    @Bind(R.id.imageView_face)
    protected SimpleDraweeView imageView_face;

    @Bind(R.id.name_phone)
    protected TextView name_phone;
    @Bind(R.id.logine)
    protected LinearLayout logine;

    @Bind(R.id.button_state)
    CheckBox button_state;



    /**
     * Status value that Zhuangtaiupdata sends. The check box listener and logout set it
     * immediately before each call.
     */
    private String uollIsOnline="";
    private AMapLocationClient locationClient = null;
    //定位参数的配置类
    private AMapLocationClientOption locationOption = null;
    /**
     * Delay in ms for the location loop. The first run is posted 20000 ms after findViews, and
     * each run re-posts itself for another 20000 ms.
     */
    private int TIME=20000;
    /**
     * Main-thread handler that owns the location loop; onDestroy clears all of its callbacks.
     */
    private Handler handler;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mainlogistics);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The null check covers a restart before findViews has created the presenter. Otherwise
        // member info is fetched again, so the drawer header is refreshed on each return to this
        // screen.
        if(mPreMainLogisticsI!=null) {
            mPreMainLogisticsI.queryMemberInfoById();
        }
    }

    @Override
    protected void findViews() {
        // The presenter gets this activity as its view and answers through
        // queryMemberInfoByIdSuccess.
        mPreMainLogisticsI=new PreMainLogisticsImpl(this);
        mPreMainLogisticsI.queryMemberInfoById();
        TextView toolbar_title = toolbarTop.findViewById(R.id.toolbar_title);
        ImageView toolbar_right_iv = toolbarTop.findViewById(R.id.toolbar_right_iv);
        ImageView toolbar_left_iv = toolbarTop.findViewById(R.id.toolbar_left_iv);
        toolbar_right_iv.setVisibility(View.VISIBLE);
        toolbar_left_iv.setVisibility(View.VISIBLE);
        // With the navigation icon cleared, toolbar_left_iv is the toolbar control that opens the
        // drawer.
        toolbarTop.setNavigationIcon(null);
        toolbarTop.setBackgroundResource(R.color.white);
        toolbarTop.setTitleTextColor(getResources().getColor(R.color.black));
        drawer = findViewById(R.id.drawer_layout);
        // mPreSettingI must exist before any fix arrives, because locationListener calls
        // saveLatLng on it.
        mPreSettingI=new PreSettingImpl(this);
        toolbar_title.setText("物流端");
        toolbar_left_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });
        toolbar_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ActMainlogistics.this, ActMessageCenter.class);
                startActivity(intent);
            }
        });
        // initLocation only configures the client. No fix is requested until the loop below first
        // runs, TIME ms later.
        initLocation();
        // 每隔 TIME 毫秒重新发起一次定位
        handler=new Handler();
        Runnable runnable= new Runnable()  {
            @Override
            public void run() {
                try {
                    // The runnable re-posts itself first, so the loop continues even if the
                    // location calls below throw; the catch only prints the trace. Each run
                    // re-applies high-accuracy mode and calls startLocation, which resumes
                    // location after locationListener stopped it.
                    handler.postDelayed(this,TIME);
                    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式
              locationClient.setLocationOption(locationOption);

                    locationClient.startLocation();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable,TIME);
    }
    private void initLocation(){
        // The listener is attached here, but startLocation is only called from the loop in
        // findViews.
        locationClient = new AMapLocationClient(this);
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);


    }
    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        // With once-location off and a 10000 ms interval, the client keeps reporting between loop
        // runs until stopLocation halts it.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(10000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }
    @Override
    protected void setListeners() {
        initFragment();
    }

    private int mShowPosition = 0;
    MainFragement mMainFragement;
    ProcessedFragement mProcessedFragement;
    CompletedFragement mCompletedFragement;
    private void initFragment() {

        mMainFragement = new MainFragement();
        mProcessedFragement = new ProcessedFragement();
        mCompletedFragement= new CompletedFragement();
        // List order fixes the page indices: 0 is MainFragement, 1 ProcessedFragement and 2
        // CompletedFragement. updateNav, onPageSelected and OnViewClicked all rely on these
        // positions.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mMainFragement);
        fragments.add(mProcessedFragement);
        fragments.add(mCompletedFragement);
        // A limit of 3 with three pages keeps every fragment alive, so switching pages does not
        // recreate them; onPageSelected refreshes them with shuafan instead.
        act_home_index_vp.setOffscreenPageLimit(3);
        act_home_index_vp.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), this, fragments));
        act_home_index_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This fires for swipes and for setCurrentItem calls that change the page. A
                // tapped tab therefore gets updateNav twice, once here and once in OnViewClicked,
                // and its fragment gets shuafan once.
                updateNav(position);
                if (position == 0) mMainFragement.shuafan();
                if (position == 1) mProcessedFragement.shuafan();
                if (position == 2) mCompletedFragement.shuafan();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        act_home_index_vp.setOffscreenPageLimit(3);
    }

    /**
     * Highlights one tab by giving its text and underline color_ffa416. The other two tabs get
     * color_3e3e3e text and a color_ffffff underline. Tab order is up_shelves (0), sell (1),
     * down_shelves (2). A position outside 0 to 2 changes nothing.
     */
    private void updateNav(int position) {
        switch (position) {
            case 0:
                act_up_shelves_text.setTextColor(getResources().getColor(R.color.color_ffa416));
                act_up_shelves_view.setBackgroundColor(getResources().getColor(R.color.color_ffa416));
                act_Sell_text.setTextColor(getResources().getColor(R.color.color_3e3e3e));
                act_Sell_view.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                act_down_shelves_text.setTextColor(getResources().getColor(R.color.color_3e3e3e));
                act_down_shelves_view.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                break;
            case 1:
                act_Sell_text.setTextColor(getResources().getColor(R.color.color_ffa416));
                act_Sell_view.setBackgroundColor(getResources().getColor(R.color.color_ffa416));
                act_up_shelves_text.setTextColor(getResources().getColor(R.color.color_3e3e3e));
                act_up_shelves_view.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                act_down_shelves_text.setTextColor(getResources().getColor(R.color.color_3e3e3e));
                act_down_shelves_view.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                break;
            case 2:
                act_up_shelves_text.setTextColor(getResources().getColor(R.color.color_3e3e3e));
                act_up_shelves_view.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                act_down_shelves_text.setTextColor(getResources().getColor(R.color.color_ffa416));
                act_down_shelves_view.setBackgroundColor(getResources().getColor(R.color.color_ffa416));
                act_Sell_text.setTextColor(getResources().getColor(R.color.color_3e3e3e));
                act_Sell_view.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                act_Sell_text.setTextColor(getResources().getColor(R.color.color_3e3e3e));
                act_Sell_view.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                break;
        }
    }

    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager act_home_index_vp;

    @Override
    protected void bindValues() {
        // Checked sets uollIsOnline to "0" and unchecked sets it to "1". Both branches set
        // check_state to true, so a successful status update keeps this screen open.
        button_state.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    check_state=true;
                    uollIsOnline="0";
                    Zhuangtaiupdata();

                }else {
                    check_state=true;
                uollIsOnline="1";
                    Zhuangtaiupdata();
            }
            }
        });

    }
    /**
     * Read later, in Zhuangtaiupdata's success callback, so each caller must set it before issuing
     * the request. Logout sets it to false, and the check box listener sets it to true.
     */
    private boolean check_state=false;
    @Override
    @OnClick({R.id.act_down_shelves,R.id.act_up_shelves,R.id.act_sell,R.id.main_my_momeny,R.id.main_setting,R.id.logine})
    protected void OnViewClicked(View v) {
        // The three tab ids move the pager and recolor the strip, the next two open other screens,
        // and logine logs out.
        switch (v.getId()) {
            case R.id.act_down_shelves:
                mShowPosition = 2;
                act_home_index_vp.setCurrentItem(2);
                updateNav(2);
                break;
            case R.id.act_sell:
                mShowPosition = 1;
                act_home_index_vp.setCurrentItem(1);
                updateNav(1);
                break;
            case R.id.act_up_shelves:
                mShowPosition = 0;
                act_home_index_vp.setCurrentItem(0);
                updateNav(0);
                break;
            case R.id.main_my_momeny:
                startActivity(new Intent(this, ActPersonalInfo.class));
                break;
            case R.id.main_setting:
                startActivity(new Intent(this, ActSetting.class));
                break;
            case R.id.logine:
                // Logout runs in this order: the status is sent as "1" with check_state false, the
                // JPush alias is reset, the stored login is cleared, and the activity finishes.
                // The request's success callback can still run after finish, and that is what
                // opens ActLogin.
                check_state=false;
                type="2";
                uollIsOnline="1";
                showProgressDialog(false);
                JPushInterface.setAliasAndTags(this, "", null,
                        mAliasCallback);
                Zhuangtaiupdata();
                // The request built above already evaluated sueid, password and key as arguments,
                // so clearing the login info here does not change what is sent.
                TempLoginConfig.sf_clearLoginInfo();
                TempLoginConfig.sf_saveLoginState(false);
                finish();
                break;

        }
    }
    /**
     * Sends a status update for the stored user. The progress dialog is closed on completion or on
     * error. Navigation happens only on flag 1 while check_state is false.
     */
    private void Zhuangtaiupdata() {
        showProgressDialog(false);
        // Credentials are read from TempLoginConfig when the request is built, and uollIsOnline
        // must already hold the value to send.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class).updateUserStatusById(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), uollIsOnline),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // A flag other than 1, or an error, only closes the dialog; the check box
                        // keeps whatever state the user gave it.
                        if (data.getFlag() == 1) {
                            if (check_state){
                            }else {
                                startActivity(new Intent(ActMainlogistics.this, ActLogin.class));
                                finish();
                                // The listener is removed before setChecked(true) so that change
                                // does not fire onCheckedChanged and send another status update.
                                button_state.setOnCheckedChangeListener(null);
                                button_state.setChecked(true);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                });
    }



    @Bind(R.id.act_up_shelves)
    RelativeLayout act_up_shelves;
    @Bind(R.id.act_up_shelves_text)
    TextView act_up_shelves_text;

    @Bind(R.id.act_up_shelves_view)
    View act_up_shelves_view;

    @Bind(R.id.act_sell)
    RelativeLayout act_Sell;
    @Bind(R.id.act_sell_text)
    TextView act_Sell_text;

    @Bind(R.id.act_sell_view)
    View act_Sell_view;

    @Bind(R.id.act_down_shelves)
    RelativeLayout act_down_shelves;
    @Bind(R.id.act_down_shelves_text)
    TextView act_down_shelves_text;
    @Bind(R.id.act_down_shelves_view)
    View act_down_shelves_view;

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

        // Only dismissPro acts; the other presenter callbacks in this group are left empty.
        dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError() {

    }



    @Bind(R.id.number1)
    TextView number1;
    @Bind(R.id.number2)
    TextView number2;
    @Bind(R.id.number3)
    TextView number3;

    //定位回调
    AMapLocationListener locationListener = new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // Error code 0 means a valid fix. Only then are the latitude and longitude stored in
            // TempLoginConfig and reported to the server.
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                //错误码
                if(loc.getErrorCode() == 0){
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + loc.getProvider() + "\n");

                    sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + loc.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + loc.getSatellites() + "\n");
                    sb.append("国    家    : " + loc.getCountry() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("区域 码   : " + loc.getAdCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");
                    // Coordinates are stored as strings by concatenation, so a latitude of 31.23
                    // is saved as "31.23". The same strings are then sent to the server through
                    // saveLatLng.
                    TempLoginConfig.sf_saveLat(loc.getLatitude()+"");
                    TempLoginConfig.sf_saveLon(loc.getLongitude()+"");
                    mPreSettingI.saveLatLng(loc.getLatitude()+"",loc.getLongitude()+"");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }
                sb.toString();
            }
            // Once a fix carries a district name, location is stopped; the loop in findViews
            // starts it again on its next run.
            if(!TextUtils.isEmpty(loc.getDistrict())){
                stopLocation();
            }
        }
    };

    //停止定位
    private void stopLocation(){
        locationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback ends the location loop; otherwise the runnable would keep
        // re-posting itself after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        destroyLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation(){
        // The null check makes a second call do nothing, since the first call nulls the client and
        // its option.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Badge rules: 0 or less hides it, 1 to 99 shows the number, and more than 99 shows "99+", so
     * 150 is shown as 99+. The badge is made visible first, so one hidden earlier reappears when
     * the count rises.
     */
    public void setUnreadNum(int unreadNum) {
        number.setVisibility(View.VISIBLE);
        if (unreadNum <= 0) {
            number.setVisibility(View.GONE);
        } else if (unreadNum <= 99) {
            number.setText(String.valueOf(unreadNum));
        } else {
            number.setText("99+");
        }
    }
    /**
     * Hides number2 whatever value num holds.
     */
    public void shuaxingnumber2(String num){
        number2.setVisibility(View.GONE);
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first start, so the badge count and
        // the JPush alias are refreshed each time.
        findMessageCount();
        JPushInterface.onResume(this);
        JPushInterface.setAliasAndTags(getApplicationContext(),TempLoginConfig.sf_getSueid(),null,
                mAliasCallback);
    }
    private void findMessageCount() {
        //获取未读消息数量
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .findMessageCount(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<RespMessageCount>() {
                    @Override
                    public void onSucceed(RespMessageCount data) {
                        if (data.getFlag() == 1) {
                            // The total arrives as a string and is converted by
                            // TempDataUtils.string2Int before the badge rules apply. Responses
                            // with any other flag leave the badge as it was.
                            setUnreadNum(TempDataUtils.string2Int(data.getResult().getTotal()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
    @Override
    public void queryMemberInfoByIdSuccess(RespGetPersonInfo data) {
        if(data.getResult()!=null) {

            // The displayed name comes from the stored login name, not from data. getStarsString
            // masks indices 3 to 6, so 13812345678 is shown as 138****5678.
            name_phone.setText(getStarsString(TempLoginConfig.sf_getUserName(),3,7));
            if(!TextUtils.isEmpty(data.getResult().getMuseImage())) {
                // Fresco is asked to decode the avatar at 100x100. Passing the old controller lets
                // it reuse the view's current controller when member info is reloaded.
                ImageRequestBuilder requestBuilder = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(data.getResult().getMuseImage())))
                        .setResizeOptions(new ResizeOptions(100, 100))
                        .setAutoRotateEnabled(true);
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView_face.getController())
                        .setImageRequest(requestBuilder.build())
                        .build();
                imageView_face.setController(controller);
            }else {
                // With no image path in the result, the default drawable replaces any avatar shown
                // earlier.
                imageView_face.setImageResource(R.drawable.temp_image_default);
            }
        }
    }

    /**
     * Replaces the characters at indices begin to end-1 with '*'. It masks only when begin is not
     * negative and end is below the length. For example, "abcdef" with 3 and 7 is returned
     * unchanged because 7 is not below 6. A one-character string is returned as is, and input that
     * NullUtils.isNotEmpty rejects yields "".
     */
    public String getStarsString(String trueName ,int begin ,int end) {
        if(NullUtils.isNotEmpty(trueName)) {
            char[] chars = trueName.toCharArray();
            if (chars.length!=1) {
                if (begin >= 0 && end < chars.length) {
                    for (int i = begin; i < end; i++) {
                        chars[i] = '*';
                    }
                }
                trueName = String.copyValueOf(chars);
            }
        }else {
            trueName="";
        }
        return trueName;
    }


    @Override
    public void updateLoginByIdSuccess(TempResponse data) {
        // Closes the dialog and calls the application's onTerminate directly, the same exit the
        // double back press uses.
        dismissProgressDialog();
        TempApplication.getInstance().onTerminate();
    }





    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows it.
     */
    private long firstTime = 0;


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // A second back press within 2000 ms exits. For presses at 10000 and 11500, the
                // gap of 1500 is not over 2000, so the second press terminates. After onTerminate
                // the event still falls through to super.onKeyUp, while a toast-showing press
                // returns true.
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    return true;
                } else {

                    TempApplication.getInstance().onTerminate();
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * Created in findViews and used by locationListener to send each valid fix to the server.
     */
    private PreSettingI mPreSettingI;
    //极光推送
String type="1";
    @Override
    public void saveLatLngSuccess(TempResponse data) {
    }
    /**
     * Shared by onResume, logout and the retry handler. Code 0 stores the returned alias in
     * TempLoginConfig. For 6002, which the code logs as a timeout, a retry with the same alias is
     * scheduled on mHandler after 3600 ms. Any other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    TempLoginConfig.setJpshAlias(alias, true);
                    if(type.equals("2")){
                    }
                    break;

                case 6002:
                    // 超时后通过 Handler 延迟重新设置别名
                    String logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Debug.error(logs);
                    // The alias travels in msg.obj so handleMessage can resend it; each retry that
                    // times out again schedules another one.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 3600);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Debug.error(logs);

            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            Log.e("极", "finalize: 极光推送完成");
        }
    };
    /**
     * what value that mHandler treats as a request to resend the alias.
     */
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Main-thread handler for alias retries: MSG_SET_ALIAS resends the alias through JPush with
     * mAliasCallback, so a failure re-enters the retry cycle. Any other what value is logged.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:

                    Debug.error("Set alias in handler.");
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            mAliasCallback);
                    break;

                default:
                    Debug.error("Unhandled msg - " + msg.what);
            }
        }
    };
}
