/*
 * Shows an about-us screen whose version, description and phone text come from a remote call. The
 * layout is set, the toolbar is styled, and bindValues starts the request. A successful response
 * with flag 1 fills the three TextViews and stores the phone number. The phone view's click
 * handler later passes that number to the dialer.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comAboutUser;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.RespAboutUs;

/**
 * $desc  关于我们
 */
public class ActAboutUser  extends TempActivity{


    /**
     * Holds the number dialled on click. It is only replaced in onSucceed when the flag is 1, so
     * until then a tap dials with this initial value.
     */
    private String phone_num = "";
    @Bind(R.id.sverVersionNo)
    TextView sverVersionNo;
    @Bind(R.id.proContext)
    TextView proContext;
    @Bind(R.id.proTel)
    TextView proTel;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_about_us_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top= findViewById(R.id.toolbar_top);
        // Both lookups are null-checked, so a layout without the toolbar or its title view just
        // skips the styling.
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("关于我们");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        showResponse();
    }


    @Override
    @OnClick({R.id.proTel})
    protected void OnViewClicked(View v) {
        switch (v.getId()){
            case R.id.proTel:
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_num)));
                break;
        }
    }

    /******************************************获取接口数据***********************************************************/

    private void showResponse(){

        // The request is built from the TempAction API with the argument "1" and run through
        // executeMethod, which reports back through the callback below.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findProject("1"), new TempRemoteApiFactory.OnCallBack<RespAboutUs>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSucceed(RespAboutUs data) {
                // Any other flag leaves the views and phone_num unchanged.
                if(data.getFlag() ==1){
                    sverVersionNo.setText(data.getResult().getSverVersionNo());
                    proContext.setText(data.getResult().getProContext());
                    proTel.setText(data.getResult().getProTel());
                    phone_num=data.getResult().getProTel();
                }

            }
        });
    }
}
