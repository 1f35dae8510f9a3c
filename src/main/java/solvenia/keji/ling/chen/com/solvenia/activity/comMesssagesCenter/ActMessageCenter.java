/*
 * Message center screen that shows counts of new system notices and order entries, each opening
 * its own list screen when tapped. bindValues fetches the counts once during setup, and onResume
 * and onRestart fetch them again, so returning from a list screen refreshes the badges. A count
 * label is shown only when its value parses above zero and is hidden otherwise. A reply whose flag
 * is not 1, or that has no result, shows the server message instead.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comOrderMessage.ActOrderMessage;
import solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comSystemMessage.ActSystemMessage;
import solvenia.keji.ling.chen.com.solvenia.response.RespMessageCount;

/**
 * 消息管理
 */

public class ActMessageCenter extends TempActivity {

    /**
     * Hidden whenever the server count is zero.
     */
    @Bind(R.id.act_message_center_notice_num)
    TextView act_message_center_notice_num;    //系统通知的条数

    @Bind(R.id.act_message_center_property_num)
    TextView act_message_center_property_num;     //工单申请条数

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_message_center);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar
                    .findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("消息中心");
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
        // This first fetch runs without checking login state, unlike onResume.
        findMessageCount();
    }

    @Override
    @OnClick({R.id.act_message_center_notification, R.id.act_message_center_property})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            // The list screens open on top of this one; coming back runs onRestart and onResume,
            // which refresh the counts.
            case R.id.act_message_center_notification:    // 系统消息
                startActivity(new Intent(this, ActSystemMessage.class));
                break;
            case R.id.act_message_center_property:    // 定制工单
                startActivity(new Intent(this, ActOrderMessage.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen runs onRestart and then onResume, so a logged-in user triggers
        // two count requests.
        if (TempLoginConfig.sf_getLoginState()) {
            findMessageCount();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        findMessageCount();
    }

    /**
     * 网络请求用户是否有新消息
     */
    private void findMessageCount() {
        // Uses the stored login ID, password and online key, the same three values the feedback
        // request sends.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMessageCount(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey()
        ), new TempRemoteApiFactory.OnCallBack<RespMessageCount>() {
            @Override
            public void onSucceed(RespMessageCount data) {
                // Both conditions must hold before the result is read; a flag of 1 with a null
                // result falls to the toast.
                if (data.getFlag() == 1 && data.getResult() != null) {
                    // A count of 3 shows the label with that count, and a count of 0 hides it, so
                    // a badge disappears once the server reports nothing new.
                    if (Integer.valueOf(data.getResult().getSysMessageCount()) > 0) {
                        act_message_center_notice_num.setText(data.getResult().getSysMessageCount());
                        act_message_center_notice_num.setVisibility(View.VISIBLE);
                    } else {
                        act_message_center_notice_num.setVisibility(View.GONE);
                    }
                    if (Integer.valueOf(data.getResult().getSysOrderCount()) > 0) {
                        act_message_center_property_num.setText(data.getResult().getSysOrderCount());
                        act_message_center_property_num.setVisibility(View.VISIBLE);
                    } else {
                        act_message_center_property_num.setVisibility(View.GONE);
                    }
                } else {
                    // Reached when the flag is not 1 or the result is missing.
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            // Errors leave the labels as they were and show no message.
            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
