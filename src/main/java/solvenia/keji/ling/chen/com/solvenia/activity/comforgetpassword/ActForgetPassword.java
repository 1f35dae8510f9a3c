/*
 * Screen for resetting a forgotten password in two steps driven through a presenter. Tapping the
 * send-code button checks the phone number and asks the presenter for a code. When the presenter
 * reports success, a countdown on that button starts. Tapping the submit button checks phone, code
 * and new password before asking the presenter to reset. On success the server message is shown
 * and the screen closes. findViews styles the toolbar through bound fields, so view binding must
 * already have happened.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comforgetpassword;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.common.SHA1;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.widget.TimeUtil;

/**
 * @Description 忘记密码的类
 */

public class ActForgetPassword extends TempActivity implements ViewFoferpaswordI {
    @Bind(R.id.button_left)
    TextView button_left;
    @Bind(R.id.publish_password)
    TextView publish_password;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    /**
     * Created in setListeners; it is null before that call.
     */
    private PreFoferpaswordI mPrei;
    String mphone = "";
    String sha1Password = "";
    /**
     * Built in setListeners with 60000, 1000 and the send-code button, and started only from
     * sendForgetCodeSuccess.
     */
    private TimeUtil timeUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_login_forget_password);
    }

    @Override
    protected void findViews() {
        initdata();
    }

    @Override
    protected void setListeners() {
        mPrei = new PreFoferpaswordImpl(this);
        timeUtil = new TimeUtil(60000, 1000, publish_password);
    }

    @Override
    protected void bindValues() {
    }

    @Override
    @OnClick({R.id.button_left, R.id.publish_password, R.id.phone})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.publish_password:
                // The phone must be non-empty and exactly 11 characters after trimming, e.g. a
                // 10-digit entry is rejected with a toast and no request is sent.
                mphone = phone.getText().toString().trim();
                if (TextUtils.isEmpty(mphone)) {
                    showToast("请输入手机号码");
                } else {
                    if (mphone.length() != 11) {
                        showToast("手机号码不正确");
                        return;
                    }
                    mPrei.sendForgetCode(mphone);
                }
                break;
            case R.id.button_left:
                mphone = phone.getText().toString().trim();
                String mcode = code.getText().toString().trim();
                String mpassword = password.getText().toString().trim();
                if (TextUtils.isEmpty(mphone)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (mphone.length() != 11) {
                    showToast("手机号码不正确");
                    return;
                }
                if (TextUtils.isEmpty(mcode)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(mpassword)) {
                    showToast("请输入新密码");
                    return;
                }
                // Only ASCII letters and digits pass, then the length must be 6 to 20 inclusive:
                // "abc12" fails at 5 and "abc123" passes.
                if (!mpassword.matches("^[A-Za-z0-9]+$")) {
                    Toast.makeText(this, "只能输入数字和字母!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mpassword.length() < 6) {
                    Toast.makeText(this, "密码为6到20位!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mpassword.length() > 20) {
                    Toast.makeText(this, "密码为6到20位!", Toast.LENGTH_SHORT).show();
                    return;
                }
                sha1Password = SHA1.b64_sha1(mpassword);
                if (sha1Password.length() != 27) {
                    sha1Password = SHA1.b64_sha1(mpassword) + "A";
                }
                // Arguments go in the interface order phone, password, code, which differs from
                // the order the fields are read.
                mPrei.doForget(mphone, mpassword, mcode);
                break;
            // The phone field is wired to this handler but a tap on it does nothing.
            case R.id.phone:
                break;
            default:
                break;
        }
    }

    public void initdata() {
        toolbar_title.setText("忘记密码");
        toolbar_title.setTextColor(Color.BLACK);
        toolbar_top.setBackgroundColor(Color.WHITE);
    }

    /**
     * Of the TempViewI callbacks, only toast does anything; setTitle, showPro, dismissPro and
     * showConntectError are empty.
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
        showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void doForgetSuccess(TempResponse data) {
        // Shows the server's message, then finishes to return to the previous screen.
        showToast(data.getMsg());
        finish();
    }

    @Override
    public void sendForgetCodeSuccess(TempResponse data) {
        // The countdown starts only after the server confirms the code was sent, not on the tap
        // itself.
        timeUtil.start();
    }
}
