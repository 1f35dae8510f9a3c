/*
 * Runs the main screen: a toolbar whose left icon opens a side drawer, three tabs that switch a
 * pager between MainFragement, ProcessedFragement and CompletedFragement, and a checkbox and a
 * logine button that send the user's online status to the server. The tab click handler and
 * updateNav share page indexes 0 to 2, which must match the fragment order built in initFragment.
 * Status requests read uollIsOnline and type, which the listeners set just before calling
 * Zhuangtaiupdata. A second back press within two seconds of the first terminates the application.
 */
package solvenia.keji.ling.chen.com.solvenia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempApplication.TempApplication;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;
import solvenia.keji.ling.chen.com.solvenia.adapter.AdapterActHomeFragment;
import solvenia.keji.ling.chen.com.solvenia.fragment.MainFragement;
import solvenia.keji.ling.chen.com.solvenia.fragment.comCompleted.CompletedFragement;
import solvenia.keji.ling.chen.com.solvenia.fragment.comPrecesse.ProcessedFragement;

import java.util.ArrayList;
import java.util.List;

/**
 * TempActivity drives setup through the overridden hooks setContentView, findViews, setListeners
 * and bindValues. The bound fields below are read in findViews, so binding must already have
 * happened when it runs.
 */
public class MainActivity extends TempActivity {


    @Bind(R.id.logine)
    protected LinearLayout logine;
    @Bind(R.id.button_state)
    CheckBox button_state;
    @Bind(R.id.act_up_shelves)
    RelativeLayout act_up_shelves;
    @Bind(R.id.act_up_shelves_text)
    TextView act_up_shelves_text;
    @Bind(R.id.act_up_shelves_view)
    View act_up_shelves_view;

    @Bind(R.id.act_sell)
    RelativeLayout act_Sell;
    @Bind(R.id.act_sell_text)
    TextView act_text;
    @Bind(R.id.act_sell_view)
    View act_view;

    @Bind(R.id.act_down_shelves)
    RelativeLayout act_down_shelves;
    @Bind(R.id.act_down_shelves_text)
    TextView act_down_shelves_text;
    @Bind(R.id.act_down_shelves_view)
    View act_down_shelves_view;

    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.number3)
    TextView number3;
    @Bind(R.id.number1)
    TextView number1;
    @Bind(R.id.number2)
    TextView number2;

    @Bind(R.id.toolbar_top)
    protected Toolbar toolbarTop;
    @Bind(R.id.imageView_face)
    protected SimpleDraweeView imageView_face;
    @Bind(R.id.name_phone)
    protected TextView name_phone;
    @Bind(R.id.toolbar_left_iv)
    protected ImageView toolbar_left_iv;

    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager act_home_index_vp;

    MainFragement mMainFragement;
    ProcessedFragement mProcessedFragement;
    CompletedFragement mCompletedFragement;
    private AdapterActHomeFragment adapter;

    /**
     * Online status value sent with every status update. bindValues sets "0" when the checkbox is
     * checked and "1" when unchecked, and logine sets "1".
     */
    private String uollIsOnline = "";
    private static final int MSG_SET_ALIAS = 1001;
    private int mShowPosition = 0;
    /**
     * Zhuangtaiupdata only logs the user out when this is "2". Only the logine click sets it, and
     * nothing in this class sets it back to "1".
     */
    String type = "1";


    private DrawerLayout drawer;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void findViews() {
        // The title and right icon are looked up inside the toolbar rather than bound, so they
        // exist only as locals here.
        TextView toolbar_title = toolbarTop.findViewById(R.id.toolbar_title);
        ImageView toolbar_right_iv = toolbarTop.findViewById(R.id.toolbar_right_iv);
        toolbar_right_iv.setVisibility(View.VISIBLE);
        toolbar_left_iv.setVisibility(View.VISIBLE);
        // Removing the navigation icon leaves toolbar_left_iv as the left-side control, and its
        // click opens the drawer.
        toolbarTop.setNavigationIcon(null);
        toolbarTop.setBackgroundResource(R.color.white);
        toolbarTop.setTitleTextColor(getResources().getColor(R.color.black));
        // drawer is only assigned here, so OnViewClicked's drawer case needs findViews to have run
        // first.
        drawer = findViewById(R.id.drawer_layout);
        toolbar_title.setText("物流端");
        toolbar_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initLocation();

    }

    private void initLocation() {

    }

    @Override
    protected void setListeners() {
        initFragment();
    }

    private void initFragment() {
        mMainFragement = new MainFragement();
        mProcessedFragement = new ProcessedFragement();
        mCompletedFragement = new CompletedFragement();
        // List order fixes the page indexes: 0 is MainFragement, 1 is ProcessedFragement and 2 is
        // CompletedFragement. These match the tab cases in OnViewClicked and updateNav.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mMainFragement);
        fragments.add(mProcessedFragement);
        fragments.add(mCompletedFragement);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild them.
        act_home_index_vp.setOffscreenPageLimit(3);
        act_home_index_vp.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), this, fragments));
        act_home_index_vp.setOffscreenPageLimit(3);
    }

    /**
     * Highlights one tab by giving its text and underline color_ffa416, and gives the other two
     * color_3e3e3e text and a color_ffffff underline. For example, position 1 gives act_text and
     * act_view color_ffa416, while the up and down shelves tabs get the other two colors. Any
     * position other than 0, 1 or 2 changes nothing.
     */
    private void updateNav(int position) {
        switch (position) {
            case 0:
                act_up_shelves_text.setTextColor(getResources().getColor(R.color.color_ffa416));
                act_up_shelves_view.setBackgroundColor(getResources().getColor(R.color.color_ffa416));

                act_text.setTextColor(getResources().getColor(R.color.color_3e3e3e));
                act_view.setBackgroundColor(getResources().getColor(R.color.color_ffffff));

                act_down_shelves_text.setTextColor(getResources().getColor(R.color.color_3e3e3e));
                act_down_shelves_view.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                break;
            case 1:
                act_text.setTextColor(getResources().getColor(R.color.color_ffa416));
                act_view.setBackgroundColor(getResources().getColor(R.color.color_ffa416));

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

                act_text.setTextColor(getResources().getColor(R.color.color_3e3e3e));
                act_view.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                break;
        }
    }


    @Override
    protected void bindValues() {
        // Checking the box sends uollIsOnline "0" and unchecking sends "1". type is left as it is,
        // so while it is still "1", a successful update only changes the status and does not log
        // out.
        button_state.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    uollIsOnline = "0";
                    Zhuangtaiupdata();
                } else {
                    uollIsOnline = "1";
                    Zhuangtaiupdata();
                }
            }
        });


    }


    /**
     * Routes every bound click by view id. Each of the three tab cases records its index in
     * mShowPosition, moves the pager to that page and recolors the tabs, so the pager and the
     * highlight agree.
     */
    @Override
    @OnClick({R.id.act_up_shelves, R.id.act_sell, R.id.act_down_shelves, R.id.toolbar_left_iv, R.id.logine, R.id.main_my_momeny, R.id.main_setting})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_up_shelves:
                mShowPosition = 0;
                act_home_index_vp.setCurrentItem(0);
                updateNav(0);
                break;
            case R.id.act_sell:
                mShowPosition = 1;
                act_home_index_vp.setCurrentItem(1);
                updateNav(1);
                break;
            case R.id.act_down_shelves:
                mShowPosition = 2;
                act_home_index_vp.setCurrentItem(2);
                updateNav(2);
                break;
            case R.id.logine:
                // logine sets type to "2" and uollIsOnline to "1", shows the progress dialog and
                // sends the status update, whose success ends the login.
                type = "2";
                uollIsOnline = "1";
                showProgressDialog(false);
                Zhuangtaiupdata();
                break;
            case R.id.toolbar_left_iv:
                drawer.openDrawer(Gravity.LEFT);
                break;
        }
    }

    private void Zhuangtai() {

    }

    /**
     * Sends the stored user id, password and online key from TempLoginConfig together with
     * uollIsOnline, so that field must be set before each call. The callbacks below run when the
     * request ends.
     */
    private void Zhuangtaiupdata() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class).updateUserStatusById(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), uollIsOnline),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Logs out only when the server flag is 1 and type is "2", which only the
                        // logine path sets. Otherwise the session is left as it is.
                        if (data.getFlag() == 1 && type.equals("2")) {
                            TempLoginConfig.sf_clearLoginInfo();
                            TempLoginConfig.sf_saveLoginState(false);
                            // Login data is cleared and the login state saved as false before
                            // ActLogin starts. finish removes this screen so that going back from
                            // the login screen does not return here.
                            startActivity(new Intent(MainActivity.this, ActLogin.class));
                            finish();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Both completion and error dismiss the dialog that logine showed; neither
                        // path reports a failure to the user.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    private void destroyLocation() {

    }

    private void stopLocation() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * takes the toast branch.
     */
    private long firstTime = 0;

    /**
     * Worked example: a press at t=10000 ms is more than 2000 after 0, so the toast shows,
     * firstTime becomes 10000 and the event is consumed. A press at 11500 is only 1500 later, so
     * the application is terminated. A press at 12500 would instead be 2500 later, so it shows the
     * toast again and restarts the window. A gap of exactly 2000 counts as a second press.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;// 更新firstTime
                    return true;
                } else { // 两次按键小于2秒时，退出应用
                    TempApplication.getInstance().onTerminate();
                }
                break;
        }
        // Keys other than back, and the back press that terminates the application, go on to the
        // default handling.
        return super.onKeyUp(keyCode, event);
    }


    public void shuaxingnumber(String number) {

    }

    public void shuaxingnumber1(String number) {

    }

    public void shuaxingnumber2(String number) {
        // Hides the number2 view; the number passed in is not used.
        number2.setVisibility(View.GONE);
    }

    public void setUnreadNum(final int unreadNum) {
    }

}
