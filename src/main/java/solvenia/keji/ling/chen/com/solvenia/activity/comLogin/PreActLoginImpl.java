/*
 * Logs the user in through the remote API and reports back to the view. LoginData shows the
 * progress dialog and sends the three values. On a flag of 1, it passes the response to the view
 * and saves the login info and logged-in state. Any other flag toasts the server message and
 * signals failure. Completion and error both dismiss the dialog.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comLogin;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.RespUserLogin;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;

/**
 * 登录
 */
public class PreActLoginImpl implements PreActLoginI {
    private ViewActLoginI mViewI;

    public PreActLoginImpl(ViewActLoginI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void LoginData(String user, String pwd, String urstatus) {
        if (mViewI != null) {
            mViewI.showPro();
        }

        // urstatus is passed through to the request unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).userLogin(user, pwd, urstatus), new TempRemoteApiFactory.OnCallBack<RespUserLogin>() {
            @Override
            public void onSucceed(RespUserLogin data) {
                if (data.getFlag() == 1) {    //1 请求成功
                    // The view hears of success before the info is saved, so code in
                    // getLoginDataSuccess that reads TempLoginConfig still sees the previous
                    // values. Saving also sits inside this null check, so with a null view nothing
                    // is stored.
                    if (mViewI != null) {
                        mViewI.getLoginDataSuccess(data);
                        TempLoginConfig.sf_saveLoginInfo(data);
                        TempLoginConfig.sf_saveLoginState(true);   // 保存用户已经登录
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());   //提示错误信息
                        mViewI.getLoginDataFail();
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }
        });
    }

}
