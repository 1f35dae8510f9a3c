/*
 * Fetches one page of the points flow through TempRemoteApiFactory, using the three
 * TempLoginConfig values and the page arguments, then reports to ViewMallIntegrationFlowI.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comIntegral;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.RespMallIntegrationFlow;

public class PreMallIntegrationFlowImpl implements PreMallIntegrationFlowI{

    private ViewMallIntegrationFlowI mViewI;

    public PreMallIntegrationFlowImpl(ViewMallIntegrationFlowI viewMallIntegrationFlowI) {
        mViewI= viewMallIntegrationFlowI;
    }

    @Override
    public void findMallIntegrationFlow(String page, String pagesize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallIntegrationFlow(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(), page, pagesize), new TempRemoteApiFactory.OnCallBack<RespMallIntegrationFlow>() {
            @Override
            public void onSucceed(RespMallIntegrationFlow data) {
                // A flag of 1 passes the data to findMallIntegrationFlowSuccess, and any other
                // flag toasts the server message. Both paths then call onLoadDataSuccess, so only
                // a failed request reaches onLoadDataError.
                if (data.getFlag()==1){
                    if (mViewI!=null) {
                        mViewI.findMallIntegrationFlowSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                }else {
                    if (mViewI!=null) {
                        mViewI.toast(data.getMsg());
                        mViewI.onLoadDataSuccess();
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // ExceptionEngine turns the Throwable into the ApiException the view takes; this
                // is skipped when no view is held.
                if (mViewI!=null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }
        });

    }
}
