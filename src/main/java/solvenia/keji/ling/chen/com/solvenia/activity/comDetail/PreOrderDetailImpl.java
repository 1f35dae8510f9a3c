/*
 * Loads one order's detail from the remote API and routes the outcome to the view it was built
 * with. showPro is called before the request is sent. A reply with flag 1 goes to
 * getMallOrderDetailsSucess, any other flag shows the reply's message through toast, and
 * completion or an error calls dismissPro.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comDetail;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.ResOrder;

public class PreOrderDetailImpl implements PreOrderDetailI {
    /**
     * May be null, so every callback checks it before use.
     */
    private ViewOrderDetailI mViewI;

    public PreOrderDetailImpl(ViewOrderDetailI viewI) {
        mViewI = viewI;
    }

    @Override
    public void getMallOrderDetails(String museId, String musePassword, String museOnlineTag, String maorId) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        // The request is built on a TempAction proxy from createRemoteApi, and executeMethod runs
        // it, reporting through the callback below.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getMallOrderDetails(museId, musePassword, museOnlineTag,maorId),
                new TempRemoteApiFactory.OnCallBack<ResOrder>() {
                    @Override
                    public void onSucceed(ResOrder data) {
                        // Only flag 1 counts as success. Any other value shows the server's
                        // message, and the screen stays unfilled.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.getMallOrderDetailsSucess(data);
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    // An error only ends the progress state, with no message shown to the user.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }

                    }
                });
    }
}
