package com.lf.tempcore.tempActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lf.tempcore.R;
import com.lf.tempcore.comApp.AppManager;

import butterknife.ButterKnife;

/**
 * Stand-in for com.lf.tempcore's base activity (the app's base library, which no registry serves).
 * onCreate keeps the activity in AppManager, lets the screen set its layout, binds its views and
 * then runs findViews, setListeners and bindValues in that order.
 */
public abstract class TempActivity extends AppCompatActivity {
    private ProgressDialog mProgressDialog;
    private boolean mKeyboardAutoHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(savedInstanceState);
        ButterKnife.bind(this);
        findViews();
        setListeners();
        bindValues();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnBack();
                }
            });
        }
    }

    protected abstract void setContentView(Bundle savedInstanceState);

    protected abstract void findViews();

    protected abstract void setListeners();

    protected abstract void bindValues();

    protected abstract void OnViewClicked(View v);

    protected void returnBack() {
        finish();
    }

    protected Context getTempContext() {
        return this;
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showProgressDialog(boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * When on, a touch outside the focused text field hides the soft keyboard.
     */
    protected void setKeyboardAutoHide(boolean autoHide) {
        mKeyboardAutoHide = autoHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focus = getCurrentFocus();
        if (mKeyboardAutoHide && ev.getAction() == MotionEvent.ACTION_DOWN && focus instanceof EditText) {
            int[] at = new int[2];
            focus.getLocationOnScreen(at);
            if (ev.getRawX() < at[0] || ev.getRawX() > at[0] + focus.getWidth()
                    || ev.getRawY() < at[1] || ev.getRawY() > at[1] + focus.getHeight()) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        ButterKnife.unbind(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
