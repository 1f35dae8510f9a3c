/*
 * Settings screen where one click handler, switching on view id, drives logout, feedback, password
 * change, a help web page, about us, a cache-clear confirmation dialog and an update check. The
 * logout button is visible only while TempLoginConfig reports a logged-in state. Logout clears
 * stored login info, marks the state logged out and replaces this screen with the login screen.
 * updateLoginByIdSuccess does the same and also passes an isExitLogin flag. The inner
 * ShowOptionShuruDialog is a centred, screen-wide confirmation dialog built from a shared layout.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comSetting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.PreSettingI;
import solvenia.keji.ling.chen.com.solvenia.PreSettingImpl;
import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.ViewSettingI;
import solvenia.keji.ling.chen.com.solvenia.activity.comAboutUser.ActAboutUser;
import solvenia.keji.ling.chen.com.solvenia.activity.comFeedBack.ActFeedback;
import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;
import solvenia.keji.ling.chen.com.solvenia.activity.comPassWord.ActModifyPassWord;
import solvenia.keji.ling.chen.com.solvenia.activity.comWeb.ActWeb;
import solvenia.keji.ling.chen.com.solvenia.util.UpdadeChecker;

public class ActSetting extends TempActivity implements ViewSettingI {

    /**
     * Logout button. The generated binder fills it, and it is hidden when not logged in.
     */
    @Bind(R.id.confirm)
    TextView confirm;
    /**
     * Settings presenter built around this view. Both setListeners and bindValues assign it, so
     * whichever of the two runs last leaves its instance here.
     */
    private PreSettingI mPreI;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_set_up);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("设置");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {
        // Visibility follows the login state read at this moment. bindValues sets it again by the
        // same rule.
        if (TempLoginConfig.sf_getLoginState()) {
            confirm.setVisibility(View.VISIBLE);
        } else {
            confirm.setVisibility(View.GONE);
        }
        mPreI = new PreSettingImpl(this);
    }

    @Override
    protected void bindValues() {
        if (TempLoginConfig.sf_getLoginState()) {
            confirm.setVisibility(View.VISIBLE);
        } else {
            confirm.setVisibility(View.GONE);
        }
        mPreI = new PreSettingImpl(this);
    }

    @OnClick({R.id.confirm, R.id.act_set_up_feedback, R.id.act_set_up_address, R.id.act_set_up_help, R.id.act_set_up_aboutus,R.id.act_set_up_clean,R.id.act_settings_up})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm:

                // Login info and the state flag are cleared before the login screen starts, so
                // that screen sees a logged-out user. finish then drops settings from the back
                // stack.
                TempLoginConfig.sf_clearLoginInfo();
                TempLoginConfig.sf_saveLoginState(false);
                startActivity(new Intent(ActSetting.this,ActLogin.class));
                finish();
                break;
            case R.id.act_set_up_feedback:
                startActivity(new Intent(ActSetting.this,ActFeedback.class));
                break;
            case R.id.act_set_up_address:
                // The address id opens the password-change screen, ActModifyPassWord.
                startActivity(new Intent(ActSetting.this,ActModifyPassWord.class));
                break;
            case R.id.act_set_up_help:
                // The help page is shown in ActWeb, which receives its title and address as the
                // web_title and web_url extras.
                Intent intent_help = new Intent(getTempContext(),ActWeb.class);
                intent_help.putExtra("web_title","帮助中心");
                intent_help.putExtra("web_url","https://shop.example/app/public/helpCenter/toFindHelpCenter.htm");
                startActivity(intent_help);
                break;
            case R.id.act_set_up_aboutus:
                startActivity(new Intent(ActSetting.this,ActAboutUser.class));
                break;
            case R.id.act_set_up_clean:
                showQuickOptionShuru("", "");
                break;
            case R.id.act_settings_up:

                // Logged-in users get an update check through UpdadeChecker, with false passed to
                // checkForUpdate. Everyone else is sent to the login screen instead. The cancel
                // listener is attached after the check starts and has an empty body.
                if(TempLoginConfig.sf_getLoginState()){
                    UpdadeChecker checker = new UpdadeChecker(this);
                    checker.checkForUpdate(false);
                    checker.setOnCancelLister(new UpdadeChecker.onCancelLister() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }else {
                    startActivity(new Intent(ActSetting.this,ActLogin.class));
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

    @Override
    public void updateLoginByIdSuccess(TempResponse data) {
        // Same clearing as the logout button, done in the reverse order. The login screen also
        // gets an isExitLogin extra of true.
        TempLoginConfig.sf_saveLoginState(false);
        TempLoginConfig.sf_clearLoginInfo();
        startActivity(new Intent(ActSetting.this,ActLogin.class).putExtra("isExitLogin", true));
        finish();
    }

    @Override
    public void saveLatLngSuccess(TempResponse data) {

    }

    ShowOptionShuruDialog dialogshuru;
    /**
     * Each call creates a new dialog and stores it in dialogshuru, replacing any earlier
     * reference. The dialog can be dismissed with back or by touching outside it.
     */
    private void showQuickOptionShuru(String url, String adid) {
        dialogshuru = new ShowOptionShuruDialog(this, url, adid);
        dialogshuru.setCancelable(true);
        dialogshuru.setCanceledOnTouchOutside(true);
        dialogshuru.show();
    }

    /**
     * Confirmation dialog for clearing the cache. Its private four-argument constructor builds it
     * and onCreate sizes it.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {
        private ImageView mCloseDelete;
        private Context context;
        private ShowOptionShuruDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        /**
         * Inflates the common dialog layout with no parent, fills in its title and message, and
         * wires the two buttons. Back only dismisses; sure shows a success toast and then
         * dismisses. A touch on the content view itself also dismisses, since its touch listener
         * consumes the event.
         */
        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(Context context, int defStyle, String url, String adid) {
            super(context, defStyle);
            this.context = context;
            View view = getLayoutInflater().inflate(R.layout.pop_common_dialog, null);
            TextView context_tv = view.findViewById(R.id.context_tv01);
            TextView title_tv01 = view.findViewById(R.id.title_tv01);
            TextView wallet_sure = view.findViewById(R.id.wallet_sure01);
            TextView wallet_back = view.findViewById(R.id.wallet_back01);
            title_tv01.setText("清理缓存");
             context_tv.setText("尊敬的用户，您确定要清除缓存吗？");
            wallet_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            wallet_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getTempContext(),"缓存清理成功！",Toast.LENGTH_SHORT).show();
                    dismiss();
                }
            });
            // The no-title feature is requested before super.setContentView, because Android only
            // accepts window features before content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
            super.setContentView(view);
        }

        /**
         * Public entry point: applies the quick_option_dialog style and passes the url and adid
         * arguments on.
         */
        public ShowOptionShuruDialog(Context context, String url, String adid) {
            this(context, R.style.quick_option_dialog, url, adid);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Centres the window and sets its width to the default display's width, so a
            // 1080-pixel-wide screen gives a 1080-pixel-wide dialog. The height keeps its current
            // value.
            getWindow().setGravity(Gravity.CENTER);
            WindowManager m = getWindow().getWindowManager();
            @SuppressWarnings("deprecation")
            Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
            WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
            p.width = d.getWidth(); // 宽度设置为屏幕宽度
            getWindow().setAttributes(p); // 设置生效
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            }
        }
    }


}
