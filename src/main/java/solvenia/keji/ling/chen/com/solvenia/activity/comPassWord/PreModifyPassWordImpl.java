/*
 * Sends a password-change request through the remote API factory and routes the outcome to the
 * view it was built with. Along with the three entered strings, the request carries the user id,
 * password and online key that TempLoginConfig has stored.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPassWord;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;

public class PreModifyPassWordImpl implements PreModifyPassWordI {

    private ViewModifyPassWordI mViewI;

    public PreModifyPassWordImpl(ViewModifyPassWordI viewI) {
        mViewI = viewI;
    }

    @Override
    public void updateUserPassword(String oldPass, String newOne, String newTwo) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class).updateUserPassword(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), oldPass
                                , newOne, newTwo),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // A flag of 1 means success and goes to updateUserPasswordSuccess. Any
                        // other flag shows the response message as a toast.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.updateUserPasswordSuccess(data);
                            }
                        } else {
                            mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The progress dialog is dismissed here and in onError, not in onSucceed.
                        mViewI.dismissPro();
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
