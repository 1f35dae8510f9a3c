/*
 * Checks that a phone and a password were typed, hands them to the presenter, and on its success
 * callback opens the screen that fits the user's type and closes itself. The activity serves as
 * the presenter's view: the presenter made in bindValues calls back showPro, dismissPro, toast and
 * getLoginDataSuccess. Both buttons share one listener that routes by view id through
 * OnViewClicked, and the second one opens the password reset screen.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comLogin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempResponse.RespUserLogin;

import solvenia.keji.ling.chen.com.solvenia.ActMainlogistics;
import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.activity.comExtension.ActMyExtension;
import solvenia.keji.ling.chen.com.solvenia.activity.comforgetpassword.ActForgetPassword;
import solvenia.keji.ling.chen.com.solvenia.util.NullUtils;

/**
 * 登录: phone and password go to PreActLoginImpl; a promoter (user type "5") lands on
 * ActMyExtension, anyone else on ActMainlogistics.
 */
public class ActLogin extends TempActivity implements ViewActLoginI {
    private EditText act_login_phone;
    private EditText act_login_password;
    private PreActLoginI mPreI;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_login);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText("登录");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        act_login_phone = findViewById(R.id.act_login_phone);
        act_login_password = findViewById(R.id.act_login_password);
    }

    @Override
    protected void setListeners() {
        // One listener for both buttons, so the switch in OnViewClicked is the single place that
        // decides by id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnViewClicked(v);
            }
        };
        findViewById(R.id.act_login_submit).setOnClickListener(listener);
        findViewById(R.id.act_login_forget).setOnClickListener(listener);
    }

    @Override
    protected void bindValues() {
        // The presenter is created here, so a tap on submit before bindValues has run would find
        // mPreI null.
        mPreI = new PreActLoginImpl(this);
    }

    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_login_submit:
                // Both fields are trimmed, so a value of only spaces counts as empty and leading
                // or trailing spaces never reach the server.
                String phone = act_login_phone.getText().toString().trim();
                String password = act_login_password.getText().toString().trim();
                // Phone is checked before password, so with both fields empty only the phone
                // prompt shows.
                if (NullUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (NullUtils.isEmpty(password)) {
                    showToast("请输入密码");
                } else {
                    // client "1": the android app
                    mPreI.LoginData(phone, password, "1");
                }
                break;
            case R.id.act_login_forget:
                startActivity(new Intent(this, ActForgetPassword.class));
                break;
        }
    }

    /**
     * PreActLoginImpl saves the login only after this returns, so the type is read from the
     * response.
     */
    @Override
    public void getLoginDataSuccess(RespUserLogin data) {
        // The constant is on the left, so a null user type falls through to ActMainlogistics
        // instead of throwing.
        if ("5".equals(data.getResult().getMuseUserType())) {
            startActivity(new Intent(this, ActMyExtension.class));
        } else {
            startActivity(new Intent(this, ActMainlogistics.class));
        }
        // finish takes the login screen off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void getLoginDataFail() {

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
}
