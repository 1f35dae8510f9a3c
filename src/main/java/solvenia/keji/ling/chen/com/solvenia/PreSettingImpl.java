/*
 * Sends the settings screen's two requests, logout and coordinate upload, each with the user id,
 * password and online key from TempLoginConfig. Results go to the ViewSettingI given to the
 * constructor. Both requests follow one pattern: flag 1 calls the matching success method, and any
 * other flag toasts the server's message. The view's dismissPro runs when the request completes or
 * fails, and every view call is skipped when the view is null.
 */
package solvenia.keji.ling.chen.com.solvenia;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;

public class PreSettingImpl implements PreSettingI {
    private ViewSettingI mViewI;

    public PreSettingImpl(ViewSettingI viewI) {
        mViewI = viewI;
    }

    /**
     * On flag 1, the saved login state is set to false before updateLoginByIdSuccess, so the view
     * already sees the user as logged out when it reacts. This happens only inside the null-view
     * check, so with no view the saved state is not changed.
     */
    @Override

    public void updateLoginById() {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .updateLoginById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (1 == data.getFlag()) {
                            if (null != mViewI) {
                                TempLoginConfig.sf_saveLoginState(false);
                                mViewI.updateLoginByIdSuccess(data);
                            }
                        } else {
                            // A flag other than 1 leaves the saved login state as it was.
                            if (null != mViewI) {
                                mViewI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != mViewI) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mViewI) {
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void saveLatLng(String lat, String lng) {
        // lat and lng are sent as given after the three credentials; nothing here checks their
        // format or range.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .saveLatLng(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), lat, lng),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (1 == data.getFlag()) {
                            if (null != mViewI) {
                                mViewI.saveLatLngSuccess(data);
                            }
                        } else {
                            if (null != mViewI) {
                                mViewI.toast(data.getMsg());
                            }
                        }
                    }

                    // The progress view is dismissed both here and in onError, so it closes
                    // whichever way the upload ends.
                    @Override
                    public void onCompleted() {
                        if (null != mViewI) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mViewI) {
                            mViewI.dismissPro();
                        }
                    }
                });

    }
}
