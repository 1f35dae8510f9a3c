/*
 * Asks the server for member info using the user id, password and online key stored in
 * TempLoginConfig. It hands the outcome to the ViewMainLogisticsI passed to the constructor. A
 * flag of 1 delivers the whole response to queryMemberInfoByIdSuccess, and any other flag toasts
 * the server's message. onCompleted and onError are empty, so a network error produces no callback
 * on the view.
 */
package solvenia.keji.ling.chen.com.solvenia;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.RespGetPersonInfo;

public class PreMainLogisticsImpl implements PreMainLogisticsI {
    private ViewMainLogisticsI mViewI;

    public PreMainLogisticsImpl(ViewMainLogisticsI viewI) {
        this.mViewI = viewI;
    }


    @Override
    public void queryMemberInfoById() {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMemberInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<RespGetPersonInfo>() {
                    @Override
                    public void onSucceed(RespGetPersonInfo data) {
                        if (1 == data.getFlag()) {
                            // With a null view the request still runs, but its result is dropped.
                            if (null != mViewI) {
                                mViewI.queryMemberInfoByIdSuccess(data);
                            }
                        } else {
                            if (null != mViewI) {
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
}
