/*
 * Presenter that fetches one page of order messages and reports the result to a ViewMessageI. A
 * flag of 1 in the response delivers the data and then signals success; any other flag shows the
 * server's message as a toast and signals an error. A thrown error also signals an error, and
 * completion signals that loading has finished.
 */
package solvenia.keji.ling.chen.com.solvenia.activity;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseMessage;

/**
 * 消息
 */

public class PreMessageImpl implements PreMessageI {
    private ViewMessageI mViewI;
    public PreMessageImpl(ViewMessageI viewI) {
        this.mViewI = viewI;
    }
    //消息列表
    @Override
    public void messageList(String page, String pagesize, String museId, String musePassword, String museOnlineTag) {
        if (mViewI != null) {
        }
        // Each view call below is preceded by a null check, so a presenter built with a null view
        // still sends the request and simply drops the results.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .findMallOrderMessage(museId,musePassword,museOnlineTag,page,pagesize),
                new TempRemoteApiFactory.OnCallBack<ResponseMessage>() {
                    @Override
                    public void onSucceed(ResponseMessage data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.messageListsecess(data);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                                // A flag other than 1 arrives with no Throwable, so
                                // handleException is given null to build the ApiException that is
                                // passed to the view.
                                mViewI.onLoadDataError(ExceptionEngine.handleException(null));
                            }
                        }
                    }
                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.onLoadFinish();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

}
