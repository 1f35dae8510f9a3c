/*
 * Fetches a page of system messages from the remote API and reports the result to the view given
 * at construction. A flag of 1 passes the data on. Any other flag shows the server's message, and
 * a failed call reaches the view as an ApiException. Every call on the view is preceded by a null
 * check.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comSystemMessage;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.RespMallMessage;

public class PreSystemMessageImpl implements PreSystemMessageI {
    private ViewSystemMessageI mViewI;

    public PreSystemMessageImpl(ViewSystemMessageI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void findMallMessage(String page, String pagesize) {
        // Login values come from TempLoginConfig on each call, so every page request uses the
        // current ones.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallMessage(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(), page, pagesize), new TempRemoteApiFactory.OnCallBack<RespMallMessage>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespMallMessage data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findMallMessageSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                        // Reporting success after a rejected request lets the list leave its
                        // loading state.
                        mViewI.onLoadDataSuccess();
                    }
                }

            }

        });
    }
}
