/*
 * Runs the screen that shows the signed-in user's total_user and total_integral values and an
 * image loaded from a per-user URL. bindValues creates PreMyExtensionImpl with this activity as
 * its view and asks it for spread data; the presenter answers through mySpreadSucess, toast or
 * showConntectError. The toolbar adds a share action and a logout action. Login data in
 * TempLoginConfig feeds both the URLs and the two logout paths, which clear it.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.comApp.AppManager;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.umeng.socialize.media.UMImage;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comDetailed.ActDetailed;
import solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comIntegral.ActIntegral;
import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;
import solvenia.keji.ling.chen.com.solvenia.response.RespMyExtension;

public class ActMyExtension extends TempActivity implements ViewMyExtensionI {


    @Bind(R.id.tuijian)
    TextView tuijian;
    @Bind(R.id.jifen)
    TextView jifen;
    @Bind(R.id.show_ewm)
    SimpleDraweeView show_ewm;
    @Bind(R.id.integral)
    LinearLayout integral;

    /**
     * Created in bindValues and holds this activity as its view, so it must exist before any
     * presenter call.
     */
    private PreMyExtensionI mPreI;
    /**
     * Time of the last back press that showed the exit hint; 0 means no press yet.
     */
    long mExitTime = 0;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_extension_layout);
    }

    @Override
    protected void findViews() {
        // 设置工具条
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));

            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("我的推广");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
            ImageView menu = toolbar_top.findViewById(R.id.fh_img);
            if (menu != null) {
                menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The shared link carries the stored user id, so it differs per account.
                        TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(getTempContext(),
                                "https://shop.example/app/public/memberSpread/spread.htm?museId=" + TempLoginConfig.sf_getSueid(), "示例购物平台", "装饰材料一站式配送平台，品类齐全  价格优惠  极速配送",
                                new UMImage(ActMyExtension.this, R.mipmap.dl_logo));
                        mHelper.showShare();
                    }
                });
            }
            TextView toolbar_menu_text = toolbar_top.findViewById(R.id.search_tv);
            if (toolbar_menu_text != null) {
                toolbar_menu_text.setVisibility(View.VISIBLE);
                toolbar_menu_text.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_menu_text.setText("退出登录");
                toolbar_menu_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TempLoginConfig.sf_saveLoginState(false);
                        TempLoginConfig.sf_clearLoginInfo();
                        startActivity(new Intent(ActMyExtension.this, ActLogin.class));
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The presenter must be created before mySpread, which reads the stored id, password and
        // online key.
        mPreI = new PreMyExtensionImpl(this);
        mPreI.mySpread();

        // The image URL is built from the same three stored login values the presenter sends.
        show_ewm.setImageURI("https://shop.example/app/private/memberSpread/mySpreadPng.htm?museId="+TempLoginConfig.sf_getSueid()+
        "&&musePassword="+TempLoginConfig.sf_getPassWord()+"&&museOnlineTag="+TempLoginConfig.sf_getOnLineKey());



        // Only a stored user type of exactly "3" makes the integral row visible here; otherwise it
        // keeps the visibility set in the layout.
        if (TempLoginConfig.sf_getUserType().equals("3")) {
            integral.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Also wired through the binder; integral opens ActIntegral and recommend opens ActDetailed,
     * and other ids do nothing.
     */
    @OnClick({R.id.integral, R.id.recommend})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.integral:
                startActivity(new Intent(this, ActIntegral.class));
                break;
            case R.id.recommend:
                startActivity(new Intent(this, ActDetailed.class));

                break;
        }
    }


    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        showToast(ExceptionEngine.handleException(e).message);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }

    @Override
    public void mySpreadSucess(RespMyExtension data) {
        if (data.getResult() != null) {
            if (data.getResult().getTotal_user() != null) {
                tuijian.setText(data.getResult().getTotal_user());
            }else{
                tuijian.setText("0");
            }
            if (data.getResult().getTotal_integral() != null){
                jifen.setText(data.getResult().getTotal_integral());
            }else{
                jifen.setText("0");
            }
        }

    }

    @Override
    public void updateLoginByIdSuccess(TempResponse data) {
        TempLoginConfig.sf_saveLoginState(false);
        TempLoginConfig.sf_clearLoginInfo();
        startActivity(new Intent(ActMyExtension.this, ActLogin.class).putExtra("isExitLogin",true));
        finish();
    }


    /**
     * Two presses within 2000 ms exit the app. With mExitTime at 0 the first press always shows
     * the hint; for example, a press at 10,000 ms stores that time, and one at 11,500 ms is 1,500
     * ms later, so AppExit runs.
     */
    private void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            try {
                AppManager.getAppManager().AppExit();
                this.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
