/*
 * Fetches a page of order messages from the remote API and reports the result to the view given at
 * construction. A flag of 1 passes the data to the view. Any other flag shows the server's message
 * instead, and a failed call reaches the view as an ApiException.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comOrderMessage;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseMessage;

public class PreOrderMessageImpl implements PreOrderMessageI {
    private ViewOrderMessageI mViewI;

    public PreOrderMessageImpl(ViewOrderMessageI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void findMallOrderMessage(String page, String pagesize) {
        // Login values are read from TempLoginConfig on every call, so each page request uses the
        // current ones.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallOrderMessage(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(), page, pagesize), new TempRemoteApiFactory.OnCallBack<ResponseMessage>() {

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
            public void onSucceed(ResponseMessage data) {
                // Both branches end with onLoadDataSuccess, so the list ends its load even when
                // the flag is not 1; data reaches the view only when the flag is 1.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findMallOrderMessageSucceess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    mViewI.toast(data.getMsg());
                    mViewI.onLoadDataSuccess();
                }
            }

        });
    }
}
