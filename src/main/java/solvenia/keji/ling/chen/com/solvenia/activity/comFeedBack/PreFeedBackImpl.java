/*
 * Sends feedback to the server and reports the outcome to the view. saveFeedBack builds the remote
 * call from the stored login ID, password and online key plus the two strings. The callback turns
 * a flag of 1 into saveFeedBackSuccess and any other flag into a toast of the server message.
 * Completion and error both dismiss the progress dialog.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comFeedBack;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;

public class PreFeedBackImpl implements PreFeedBackI {

    /**
     * The view given at construction; the callbacks use it later, after the request returns.
     */
    private ViewFeedBackI mViewI;

    public PreFeedBackImpl(ViewFeedBackI viewI) {
        mViewI = viewI;
    }

    @Override
    public void saveFeedBack(String act_suggest_content_str, String act_suggest_tel_str) {

        // Credentials are read from TempLoginConfig at call time, so they reflect whatever login
        // was last saved.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveFeedBack(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),
                act_suggest_content_str,
                act_suggest_tel_str
        ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // Flag 1 means accepted; for example, flag 0 toasts data.getMsg() and the screen
                // stays open for another try.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.saveFeedBackSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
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
