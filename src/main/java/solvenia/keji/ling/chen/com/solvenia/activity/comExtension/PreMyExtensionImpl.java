/*
 * Presenter for the extension screen that sends remote requests with the stored user id, password
 * and online key. It reports results back to the ViewMyExtensionI given at construction. A
 * response flag of 1 counts as success and goes to the matching success callback; any other flag
 * shows the response message. A request error is mapped by ExceptionEngine into a connection error
 * on the view.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.RespMyExtension;
import rx.Observable;

public class PreMyExtensionImpl implements PreMyExtensionI {
	/**
	 * Supplied once by the constructor and used by both requests.
	 */
	private ViewMyExtensionI mViewI;

	public PreMyExtensionImpl(ViewMyExtensionI mViewI) {
		this.mViewI = mViewI;
	}

	/**
	 *我的推广
	 */
	@Override
	public void mySpread() {
		// Reads the credentials at call time, so a logout before the call sends the cleared
		// values.
		Observable ob = TempRemoteApiFactory.createRemoteApi(TempAction.class).mySpread(TempLoginConfig.sf_getSueid(),
				TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());

		TempRemoteApiFactory.executeMethod(ob, new TempRemoteApiFactory.OnCallBack<RespMyExtension>() {
			@Override
			public void onSucceed(RespMyExtension data) {
				// Only flag 1 reaches mySpreadSucess; any other flag sends getMsg to toast.
				if (data.getFlag() == 1) {
					if (mViewI != null) {
						mViewI.mySpreadSucess(data);
					}
				} else {
					mViewI.toast(data.getMsg());
				}
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// Dismisses a progress dialog before showing the mapped error message.
				if (mViewI != null) {
					mViewI.disPro();
					mViewI.showConntectError(ExceptionEngine.handleException(e));
				}
			}
		});
	}

	/**
	 *更新登陆信息
	 */
	@Override
	public void updateLoginById() {
		// Sends the same three stored login values as mySpread.
		Observable ob = TempRemoteApiFactory.createRemoteApi(TempAction.class).updateLoginById(TempLoginConfig.sf_getSueid(),
				TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());

		TempRemoteApiFactory.executeMethod(ob, new TempRemoteApiFactory.OnCallBack<TempResponse>() {
			@Override
			public void onSucceed(TempResponse data) {
				// A successful update lets the view clear login state and return to ActLogin.
				if (data.getFlag() == 1) {
					if (mViewI != null) {
						mViewI.updateLoginByIdSuccess(data);
					}
				} else {
					if (mViewI != null) {
						mViewI.toast(data.getMsg());
					}
				}
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// Unlike mySpread, no progress dialog is dismissed on failure.
				if (mViewI != null) {
					mViewI.showConntectError(ExceptionEngine.handleException(e));
				}
			}
		});
	}
}
