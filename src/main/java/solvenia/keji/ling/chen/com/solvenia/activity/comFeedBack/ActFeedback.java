/*
 * Screen where a user types feedback text and a contact detail and submits them. The activity sets
 * the layout and styles the toolbar, then creates its presenter in bindValues. A confirm tap
 * checks both fields and passes them to the presenter. The presenter calls back through the view
 * interface to show a message or report success, and on success the activity shows the server's
 * message and closes.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comFeedBack;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.util.ClickUtils;
import solvenia.keji.ling.chen.com.solvenia.util.NullUtils;

/**
 * 意见反馈
 */

public class ActFeedback extends TempActivity implements ViewFeedBackI {
    /**
     * Set only in bindValues, so a confirm tap needs bindValues to have run first.
     */
    private PreFeedBackI mPreI;

    @Bind(R.id.act_suggest_content)
    EditText act_suggest_content;    // 反馈意见

    @Bind(R.id.act_suggest_tel)
    EditText act_suggest_tel;    // 联系方式

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {
        this.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        this.dismissProgressDialog();
    }

    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void saveFeedBackSuccess(TempResponse data) {
        showToast(data.getMsg());
        finish();
    }


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_set_feedback);
    }

    @Override
    protected void findViews() {
        // The white background, back icon and dark visible title are applied only when the layout
        // has these views; without a toolbar or title view, that styling is skipped.
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar
                    .findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("意见反馈");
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
        // The activity passes itself as the view, so presenter callbacks land on the methods
        // above.
        mPreI= new PreFeedBackImpl(this);
    }


    @Override
    @OnClick({R.id.confirm})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Content is checked before contact, so when both are empty only the content
                // prompt shows and nothing is sent.
                if (NullUtils.isEmpty(act_suggest_content.getText().toString())) {
                    showToast("请输入反馈意见");
                    return;
                } else if (NullUtils.isEmpty(act_suggest_tel.getText().toString())) {
                    showToast("请输入联系方式");
                    return;
                }
                // The request goes out only when isFastClick returns true; otherwise the tap does
                // nothing and shows no message.
                if (ClickUtils.isFastClick()) {
                    mPreI.saveFeedBack(act_suggest_content.getText().toString(), act_suggest_tel.getText().toString());
                }
                break;
        }
    }
}
