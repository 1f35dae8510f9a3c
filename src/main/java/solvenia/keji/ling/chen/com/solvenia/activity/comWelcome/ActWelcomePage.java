/*
 * Splash screen that may request runtime permissions, goes fullscreen, shows its layout and then,
 * after a fixed delay, opens the next screen. The delayed runnable picks one of three activities
 * from the login state and stored user type in TempLoginConfig, then finishes this activity. A
 * shared-preferences flag records whether this is the first start. Both branches route the same
 * way; only the first-start branch writes the flag. The permission request is not waited on, so
 * navigation fires on schedule whatever the user answers.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comWelcome;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;

import solvenia.keji.ling.chen.com.solvenia.ActMainlogistics;
import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.activity.comExtension.ActMyExtension;
import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;

import pub.devrel.easypermissions.EasyPermissions;

//欢迎界面是不需要写P层的
public class ActWelcomePage extends TempActivity {
    //无需实现P、V层
    ImageView act_welcome_iv;

    /**
     * Preferences file "isfirst", which holds the single boolean "firststart" read by the delayed
     * runnable.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Delay in milliseconds passed to postDelayed: 3000 ms is 3 seconds before navigation.
     */
    private final int SPLASH_DISPLAY_LENGHT = 3000;   //	延迟3秒
    /**
     * Request code that tags the permission request below.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Only API levels above JELLY_BEAN (16) check and request permissions; older devices skip
        // straight to the layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            // hasPermissions is true only when every listed permission is granted, so one missing
            // permission triggers a request for the whole list.
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_SETTINGS)) {
                ActivityCompat.requestPermissions(ActWelcomePage.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_SETTINGS
                }, REQUEST_PERMISSION_STORAGE);
            }
        }

        //	隐藏屏幕的任务栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_welcome_page_layout);
        playVideoView();
        act_welcome_iv = findViewById(R.id.act_welcome_iv);
        // Opened here, before the runnable is posted, because the runnable reads this field three
        // seconds later.
        preferences = getSharedPreferences("isfirst", Context.MODE_PRIVATE);
        //延迟3秒跳转界面
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The default of true makes a fresh install read as a first start; the flag is
                // committed as false synchronously before navigating, so later launches take the
                // else branch.
                boolean isfirst = preferences.getBoolean("firststart", true);
                if (isfirst) {
                    editor = preferences.edit();
                    editor.putBoolean("firststart", false);
                    editor.commit();
                    // A logged-in user of type "5" goes to ActMyExtension, any other logged-in
                    // user to ActMainlogistics, and a logged-out user to ActLogin; finishing keeps
                    // the splash out of the back stack.
                    if (TempLoginConfig.sf_getLoginState()) {
                        if (TempLoginConfig.sf_getUserType().equals("5")) {
                            Intent toHome = new Intent(ActWelcomePage.this, ActMyExtension.class);
                            startActivity(toHome);
                            ActWelcomePage.this.finish();
                        } else {
                            Intent toHome = new Intent(ActWelcomePage.this, ActMainlogistics.class);
                            startActivity(toHome);
                            ActWelcomePage.this.finish();
                        }
                        // 说明已经登录了,直接跳转到app首页
                    } else {
                        Intent toLogin = new Intent(ActWelcomePage.this, ActLogin.class);
                        startActivity(toLogin);
                        ActWelcomePage.this.finish();
                    }
                    ActWelcomePage.this.finish();
                } else {
                    if (TempLoginConfig.sf_getLoginState()) {
                        if (TempLoginConfig.sf_getUserType().equals("5")) {
                            Intent toHome = new Intent(ActWelcomePage.this, ActMyExtension.class);
                            startActivity(toHome);
                            ActWelcomePage.this.finish();
                        } else {
                            Intent toHome = new Intent(ActWelcomePage.this, ActMainlogistics.class);
                            startActivity(toHome);
                            ActWelcomePage.this.finish();
                        }
                        // 说明已经登录了,直接跳转到app首页
                    } else {
                        Intent toLogin = new Intent(ActWelcomePage.this, ActLogin.class);
                        startActivity(toLogin);
                        ActWelcomePage.this.finish();
                    }
                    ActWelcomePage.this.finish();
                }
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    /**
     * All setup happens in setContentView, so these TempActivity hooks stay empty.
     */
    @Override
    protected void setListeners() {
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void bindValues() {
    }

    @Override
    @Nullable
    protected void OnViewClicked(View v) {
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void playVideoView() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
