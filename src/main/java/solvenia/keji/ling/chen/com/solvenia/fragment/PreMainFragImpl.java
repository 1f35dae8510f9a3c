/*
 * Turns each presenter request into a remote call on a TempAction API proxy and maps the answer
 * onto the ViewMainFragI view given at construction. Every method follows the same pattern. A
 * response flag of 1 calls the method's own success callback and then onLoadDataSuccess, and any
 * other flag shows the server message and reports an error. A failed call is logged and reported
 * through ExceptionEngine, and onCompleted calls onLoadFinish. All four calls share the one view
 * reference.
 */
package solvenia.keji.ling.chen.com.solvenia.fragment;

import android.util.Log;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseOreder;

public class PreMainFragImpl implements PreActMainFragI {
    /**
     * The only state; it is set once in the constructor and used by every callback.
     */
    private ViewMainFragI mViewI;

    public PreMainFragImpl(ViewMainFragI viewI) {
        mViewI = viewI;
    }

    /**
     * 获取订单列表
     */
    @Override
    public void obtainDeliveryList(String mgorState, String page, String rows,String museId,String musePassword,String museOnlineTag) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .obtainDeliveryList(mgorState, page,
                                rows, museId,musePassword,museOnlineTag),
                new TempRemoteApiFactory.OnCallBack<ResponseOreder>() {
                    @Override
                    public void onSucceed(ResponseOreder data) {

                        // The specific callback runs first, so by the time onLoadDataSuccess is
                        // handled the adapter already holds the new orders.
                        if (data.getFlag() == 1) {
                            mViewI.getStoreOrderSuccess(data);
                            mViewI.onLoadDataSuccess();

                        } else {
                            // A flag of 3 first hands the response to getStoreOrderSuccessFrage
                            // and then takes the same toast and error path as any other flag that
                            // is not 1.
                            if (data.getFlag() == 3) {
                                mViewI.getStoreOrderSuccessFrage(data);
                            }
                            mViewI.toast(data.getMsg());
                            // A rejected response has no throwable, so null is passed to
                            // handleException to build the error value.
                            mViewI.onLoadDataError(ExceptionEngine.handleException(null));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mViewI.onLoadFinish();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Joining with "" turns a null message into the string "null" before it is
                        // logged.
                        Log.e("onError", ex.getMessage() + "");
                        mViewI.onLoadDataError(ExceptionEngine.handleException(ex));
                    }
                });
    }

    /**
     * 接单
     */
    @Override
    public void deliveryMallOrder(String museId,String musePassword,String museOnlineTag,String maorId) {
        // Sends the remote receiveOrder call for one order; a flag of 1 calls receiveOrderSuccess,
        // which reloads the list in MainFragement.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .receiveOrder(museId,musePassword,museOnlineTag,maorId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {

                        if (data.getFlag() == 1) {
                            mViewI.receiveOrderSuccess(data);
                            mViewI.onLoadDataSuccess();

                        } else {
                            mViewI.toast(data.getMsg());
                            mViewI.onLoadDataError(ExceptionEngine.handleException(null));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mViewI.onLoadFinish();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        Log.e("onError", ex.getMessage() + "");
                        mViewI.onLoadDataError(ExceptionEngine.handleException(ex));
                    }
                });
    }

    /**
     * 送达
     */
    @Override
    public void deliveredOrder(String museId,String musePassword,String museOnlineTag,String maorId) {
        // Same flow as deliveryMallOrder, but with the remote deliveredOrder call and
        // deliveredOrderSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .deliveredOrder(museId,musePassword,museOnlineTag,maorId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {

                        if (data.getFlag() == 1) {
                            mViewI.deliveredOrderSuccess(data);
                            mViewI.onLoadDataSuccess();

                        } else {
                            mViewI.toast(data.getMsg());
                            mViewI.onLoadDataError(ExceptionEngine.handleException(null));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mViewI.onLoadFinish();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        Log.e("onError", ex.getMessage() + "");
                        mViewI.onLoadDataError(ExceptionEngine.handleException(ex));
                    }
                });
    }

    /**
     * 收到客户签收
     */
    @Override
    public void receiveGoods(String museId,String musePassword,String museOnlineTag,String maorId) {
        // Same flow again, with the remote receiveGoods call and receiveGoodsSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .receiveGoods(museId,musePassword,museOnlineTag,maorId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {

                        if (data.getFlag() == 1) {
                            mViewI.receiveGoodsSuccess(data);
                            mViewI.onLoadDataSuccess();

                        } else {
                            mViewI.toast(data.getMsg());
                            mViewI.onLoadDataError(ExceptionEngine.handleException(null));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mViewI.onLoadFinish();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        Log.e("onError", ex.getMessage() + "");
                        mViewI.onLoadDataError(ExceptionEngine.handleException(ex));
                    }
                });
    }
}
