/*
 * View contract for the login screen, adding success and failure callbacks to the shared view
 * methods; the presenter calls one of them for each server reply that reaches onSucceed while it
 * holds a view.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comLogin;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.RespUserLogin;

public interface ViewActLoginI extends TempViewI {
    public void getLoginDataSuccess(RespUserLogin data);  //登录成功

    public void getLoginDataFail(); //登录失败
}
