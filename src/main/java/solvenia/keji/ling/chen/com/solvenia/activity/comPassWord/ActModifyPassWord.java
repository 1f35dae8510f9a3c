/*
 * Screen for changing the account password. The layout is set and the toolbar styled, then
 * bindValues creates a presenter around this view. A confirm tap checks that the three fields are
 * non-empty and hands them to the presenter, which reports back through the ViewModifyPassWordI
 * callbacks below. mPreI is created in bindValues and used only by the confirm handler.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPassWord;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.R;

public class ActModifyPassWord extends TempActivity implements ViewModifyPassWordI {

    private PreModifyPassWordI mPreI;
    @Bind(R.id.old_password)
    EditText old_password;
    @Bind(R.id.new_password)
    EditText new_password;
    @Bind(R.id.re_password)
    EditText re_password;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_modify_password_layout);
    }

    @Override
    protected void findViews() {
        // The toolbar and its title are null-checked, so a layout without them leaves the screen
        // untitled instead of failing.
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("修改密码");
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
        mPreI = new PreModifyPassWordImpl(this);
    }

    @OnClick({R.id.confirm})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Fields are checked in the order old, new, repeat, and only the first empty one
                // is reported. For example, with the old password filled and both new fields
                // blank, the toast asks for the new password. Whether the new and repeated entries
                // match is not checked here; both are passed on as typed.
                if (TextUtils.isEmpty(old_password.getText().toString())) {
                    showToast("请输入原密码");
                } else if (TextUtils.isEmpty(new_password.getText().toString())) {
                    showToast("请输入新密码");
                } else if (TextUtils.isEmpty(re_password.getText().toString())) {
                    showToast("请再次输入密码");
                } else {
                    mPreI.updateUserPassword(old_password.getText().toString(), new_password.getText().toString()
                            , re_password.getText().toString());
                }
                break;
        }
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    /**
     * Shows the server's message from the response as a toast, then finishes this screen.
     */
    @Override
    public void updateUserPasswordSuccess(TempResponse data) {
        showToast(data.getMsg());
        finish();
    }
}
