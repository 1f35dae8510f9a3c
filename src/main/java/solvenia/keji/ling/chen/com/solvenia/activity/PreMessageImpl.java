package solvenia.keji.ling.chen.com.solvenia.activity;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseMessage;

/**
 * 消息
 */

public class PreMessageImpl implements PreMessageI {
    private ViewMessageI mViewWalletI;
    public PreMessageImpl(ViewMessageI viewWalletI) {
        this.mViewWalletI = viewWalletI;
    }
    //消息列表
    @Override
    public void messageList(String page, String pagesize, String museId, String musePassword, String museOnlineTag) {
        if (mViewWalletI != null) {
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .findMallOrderMessage(museId,musePassword,museOnlineTag,page,pagesize),
                new TempRemoteApiFactory.OnCallBack<ResponseMessage>() {
                    @Override
                    public void onSucceed(ResponseMessage data) {
                        if (data.getFlag() == 1) {
                            if (mViewWalletI != null) {
                                mViewWalletI.messageListsecess(data);
                                mViewWalletI.onLoadDataSuccess();
                            }
                        } else {
                            if (mViewWalletI != null) {
                                mViewWalletI.toast(data.getMsg());
                                mViewWalletI.onLoadDataError(ExceptionEngine.handleException(null));
                            }
                        }
                    }
                    @Override
                    public void onCompleted() {
                        if (mViewWalletI != null) {
                            mViewWalletI.onLoadFinish();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (mViewWalletI != null) {
                            mViewWalletI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

}
