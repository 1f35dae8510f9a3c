/*
 * Presenter of the reset-password screen, with two calls to TempAction through
 * TempRemoteApiFactory: one asks for a code to be sent to a phone, the other submits the phone,
 * the new password and the code the user received. Neither call sends login values. Answers reach
 * the screen only through mViewI, which may be null and is checked at each use.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comforgetpassword;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;

/**
 * 忘记密码: sends the code request and the reset. Flag 1 reaches the view's success callback;
 * any other flag shows the server's message.
 */
public class PreFoferpaswordImpl implements PreFoferpaswordI {
    private ViewFoferpaswordI mViewI;

    public PreFoferpaswordImpl(ViewFoferpaswordI viewI) {
        mViewI = viewI;
    }

    @Override
    public void sendForgetCode(String mphone) {
        // No progress dialog is shown here, so onCompleted and onError stay empty, and a network
        // error leaves the screen silent.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).sendForgetCode(mphone),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.sendForgetCodeSuccess(data);
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void doForget(String mphone, String mpassword, String mcode) {
        // The reset shows progress before sending, and both ways the call can end, onCompleted and
        // onError, hide it again.
        if (mViewI != null) {
            mViewI.showPro();
        }
        // The arguments go in the order phone, password, code, just as doForget received them.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).doForget(mphone, mpassword, mcode),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.doForgetSuccess(data);
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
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
