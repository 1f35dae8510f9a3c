/*
 * Runs the two remote calls through TempRemoteApiFactory, sending the values of sf_getSueid,
 * sf_getPassWord and sf_getOnLineKey from TempLoginConfig plus the page arguments. Each response
 * is turned into ViewSpreadDetailsI callbacks. A flag of 1 passes the data on, and any other flag
 * shows the server message; both paths then report onLoadDataSuccess. A failed request is
 * converted by ExceptionEngine and reported through onLoadDataError.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comDetailed;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.RespDownDetail;
import solvenia.keji.ling.chen.com.solvenia.response.RespPeopleDown;

public class PreSpreadDetailsImpl implements PreSpreadDetailsI {
    /**
     * Set once in the constructor and kept for the presenter's lifetime.
     */
    private ViewSpreadDetailsI mViewI;

    public PreSpreadDetailsImpl(ViewSpreadDetailsI viewSpreadDetailsI) {
        mViewI = viewSpreadDetailsI;
    }

    @Override
    public void mySpreadDetails(String page, String pagesize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mySpreadDetails(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), page, pagesize), new TempRemoteApiFactory.OnCallBack<RespDownDetail>() {
            @Override
            public void onSucceed(RespDownDetail data) {
                // Any flag other than 1 is handled by showing the server message.
                // onLoadDataSuccess still runs, so the view gets the same completion signal as on
                // success.
                if (data.getFlag() == 1) {
                    if (mViewI!=null) {
                        mViewI.mySpreadDetailsSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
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

                if (mViewI!=null) {
                    // handleException maps the Throwable to the ApiException type that the view
                    // callback takes.
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    @Override
    public void mySpreadList(String page, String pagesize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mySpreadList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), page, pagesize), new TempRemoteApiFactory.OnCallBack<RespPeopleDown>() {
            @Override
            public void onSucceed(RespPeopleDown data) {
                // Same flag rule as mySpreadDetails. With flag 1, the page goes to
                // mySpreadListSucess before onLoadDataSuccess, so the rows are in the adapter
                // before the list is told the load succeeded.
                if (data.getFlag() == 1) {
                    if (mViewI!=null) {
                        mViewI.mySpreadListSucess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {

                    mViewI.toast(data.getMsg());
                    mViewI.onLoadDataSuccess();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                if (mViewI!=null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }
        });
    }
}
