/*
 * Asks a remote service for the newest app build and, when it is newer than the installed one,
 * shows a full-width dialog that can start a background APK download. checkForUpdate sends the
 * request. Its success callback compares the installed versionCode with the server number, then
 * either opens the upgrade dialog through createDialog and showQuickOptionShuru or ends the check.
 * Errors, a flag other than 1, no newer build, and the dialog's cancel and dismiss all call the
 * registered onCancelLister and then clear it. The listener therefore fires at most once per
 * registration, and it must be set before it can be told.
 */
package solvenia.keji.ling.chen.com.solvenia.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempService.TempDownloadService;
import com.rey.material.widget.Button;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.config.Constants;
import solvenia.keji.ling.chen.com.solvenia.response.RespSetVersion;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 版本检查工具
 */
public class UpdadeChecker {
	/**
	 * Context used for the request, both dialogs and starting the download service.
	 */
	private Context mActivity;
    private Context mContext;
    String mname="";
	/**
	 * Holds the character at index 1 of the server version string as an int. The dialog
	 * constructor reads it for its headline, so createDialog sets it before building the dialog.
	 */
	int saveVersionNo;
    /**
     * 版本检查工具
     * @param activity
     */
	public UpdadeChecker(Context activity){
		this.mActivity = activity;
	}
	
	/**
	 * 检查版本更新
	 * @param isToast 是否提示当前已是最新版本
	 */
	public void checkForUpdate(final boolean isToast){
		final Context context = this.mActivity;
		TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
				.findAppVersion("2","1"), new TempRemoteApiFactory.OnCallBack<RespSetVersion>() {
			
			@Override
			public void onError(Throwable e) {
			    // A failed request ends the check without any dialog, so the waiting listener is
			    // told and then dropped.
			    if(mOnCancelLister!=null){
                    mOnCancelLister.onCancel();
                    mOnCancelLister=null;
                }
			}
			
			@Override
			public void onCompleted() {
			}
			
			@Override
			public void onSucceed(RespSetVersion data) {
				
				Debug.error("--------版本更新--------"+data.toString());	
				// Only flag 1 counts as a usable result; any other flag ends the check like an
				// error. Integer.valueOf throws if the server version is not plain integer text.
				// Example: installed 3 and server "4" opens the upgrade dialog; server "3" does
				// not.
				if (data.getFlag() == 1) {
					// 判断是否需要升级
					if (getAppVersionCode(context) < Integer.valueOf(data
							.getResult().getSverVersionNo())) {
						// 需要升级
						createDialog(context, data);
					} else{
						// The up-to-date notice appears only when the caller asks for it; the
						// listener fires either way.
						if (isToast) {
							createRecentDialog(context);
						}
                        if(mOnCancelLister!=null){
                            mOnCancelLister.onCancel();
                            mOnCancelLister=null;
                        }
					}
				} else if(mOnCancelLister!=null){
                    mOnCancelLister.onCancel();
                    mOnCancelLister=null;
                }
				
			}
		});

	}
	/**
	 * 最新版本对话框
	 * 
	 * @param context
	 */
	private void createRecentDialog(Context context) {
		new AlertDialog.Builder(context).setTitle("版本信息")
				.setMessage("亲，当前版本是最新了！").setPositiveButton("好的", null).show();
	}

	// 建立升级对话框
	private void createDialog(Context context,  final RespSetVersion result) {
	    // Takes only the character at index 1: "15" gives 5 for the headline. A one-character
	    // version string makes substring throw StringIndexOutOfBoundsException. This step must run
	    // before showQuickOptionShuru, because the dialog constructor reads saveVersionNo.
	    saveVersionNo = TempDataUtils.string2Int(result.getResult().getSverVersionNo().substring(1,2));
	    mname = result.getResult().getSverName();
		showQuickOptionShuru(context, result.getResult().getSverPath());
	}
	
	/**
	 * 获取当前版本号
	 * 
	 * @return
	 */
	public static int getAppVersionCode(Context context) {
		int versionCode = 0;
		try {
			// ---get the package info---
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionCode = pi.versionCode;
			Debug.error("versionCode=" + versionCode);
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}

		return versionCode;
	}
	
	
	/**
	 * Holds the most recent upgrade dialog; each showQuickOptionShuru call replaces it.
	 */
	ShowOptionShuruDialog dialogshuru;

	
	
	private void showQuickOptionShuru(Context title,String url) {
		dialogshuru = new ShowOptionShuruDialog(title, url);
		// Back key and outside touches are turned off, so the dialog ends through its buttons'
		// dismiss calls, which reach the dismiss listener. Both listeners clear the field, so only
		// the first to run notifies the check's listener.
		dialogshuru.setCancelable(false);
		dialogshuru.setCanceledOnTouchOutside(false);
		dialogshuru.show();
		dialogshuru.setOnCancelListener(new DialogInterface.OnCancelListener() {

			public void onCancel(DialogInterface dialog) {
			    if(mOnCancelLister!=null){
                    mOnCancelLister.onCancel();
                    mOnCancelLister=null;
                }
			}
		});
		dialogshuru.setOnDismissListener(new DialogInterface.OnDismissListener() {
            
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(mOnCancelLister!=null){
                    mOnCancelLister.onCancel();
                    mOnCancelLister=null;
                }
            }
        });
	}
    /**
     * Single listener for the end of the update check; it is null when none is set or when it has
     * already fired.
     */
    private onCancelLister mOnCancelLister;
    public void setOnCancelLister(onCancelLister onCancelLister) {
        this.mOnCancelLister = onCancelLister;
    }
	public interface onCancelLister {
        public void onCancel();
    }
	/**
	 * A non-static inner class, so its constructor can read saveVersionNo and mActivity of the
	 * enclosing checker.
	 */
	public class ShowOptionShuruDialog extends Dialog implements
 			android.view.View.OnClickListener {

 		private Context context;

 		/**
 		 * Creates a full-screen or floating window. See the class description
 		 * for more details.
 		 * 
 		 * @param context
 		 *            Everything needs a context :) To get strings, dimens, etc.
 		 * @param cancelable
 		 *            Is the dialog cancelable?
 		 * @param cancelListener
 		 *            Cancel listener.
 		 */
 		private ShowOptionShuruDialog(Context context, boolean cancelable,
 				OnCancelListener cancelListener) {
 			super(context, cancelable, cancelListener);
 		}

 		/**
 		 * Creates a full-screen or floating window. See the class description
 		 * for more details.
 		 * 
 		 * @param context
 		 *            Everything needs a context :) To get strings, dimens, etc.
 		 * @param theme
 		 *            Used to inflate the window.
 		 */
 		@SuppressLint("InflateParams")
 		private ShowOptionShuruDialog(Context context, int theme, final String url) {
 			super(context, theme);
 			this.context = context;
 			View contentView = this.getLayoutInflater().inflate(
 					R.layout.pop_monony_hint_shuru_layout, null);
 			Button pop_notice_btn_quxiao = contentView
 					.findViewById(R.id.pop_notice_btn_quxiao);
 			TextView act_store_baodan_edit_price = contentView
                .findViewById(R.id.act_store_baodan_edit_price);
            // Builds the headline from saveVersionNo; for example, 5 gives "新版上线,V1.0.5来啦".
            act_store_baodan_edit_price.setText("新版上线,V1.0."+saveVersionNo+"来啦");
			Button pop_notice_btn_ok = contentView
					.findViewById(R.id.pop_notice_btn_ok);

			// Dismissing from the cancel button still triggers the dismiss listener, so the
			// check's listener is told.
			pop_notice_btn_quxiao.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ShowOptionShuruDialog.this.dismiss();
				}
			});

			pop_notice_btn_ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
				    // Falls back to the raw url if decoding fails, so the download still starts
				    // with the undecoded address.
				    String apkUrl = url;

					try {
					    apkUrl = URLDecoder.decode(url, "utf-8");
					} catch (UnsupportedEncodingException e) {
					    Debug.error("URLDecoder 异常");
						e.printStackTrace();
					}
					final String apkSavePath = Constants.SDCARD_CACHE_PATH_APKPATH;

					//服务下载
					Intent intent = new Intent(mActivity, TempDownloadService.class);
					// Passes the decoded address and the cache path to TempDownloadService under
					// the extras "url" and "savePath".
					intent.putExtra("url", apkUrl);
					intent.putExtra("savePath", apkSavePath);
					
					Debug.error("url="+apkUrl);
					Debug.error("apkSavePath="+apkSavePath);
					mActivity.startService(intent);
					// Dismissing after the service starts also fires the check's listener, while
					// the download goes on in the service.
					ShowOptionShuruDialog.this.dismiss();
				}
			});
			// Called before setContentView, because Android requires window features to be
			// requested before any content is added.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			contentView.setOnTouchListener(new View.OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					// Returns false, so touches on the content view are not consumed and go on to
					// normal handling.
					return false;
				}
			});
			super.setContentView(contentView);
 		}

 		/**
 		 * Creates a full-screen or floating window. See the class description
 		 * for more details.
 		 * 
 		 * @param context
 		 *            Everything needs a context :) To get strings, dimens, etc.
 		 */
 		public ShowOptionShuruDialog(Context context, String url) {
 			// Public entry point; it applies the quick_option_dialog style.
 			this(context, R.style.quick_option_dialog, url);
 		}

 		protected void onCreate(Bundle savedInstanceState) {
 			super.onCreate(savedInstanceState);
 			this.getWindow().setGravity(Gravity.CENTER);
 			WindowManager m = getWindow().getWindowManager();
 			Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高

 			android.view.WindowManager.LayoutParams p = getWindow()
 					.getAttributes(); // 获取对话框当前的参数值
 			// Width is set in onCreate, once the window exists, and matches the display so the
 			// dialog spans the screen; setAttributes then applies it.
 			p.width = d.getWidth(); // 宽度设置为屏幕宽度

 			getWindow().setAttributes(p); // 设置生效

 		}

 		public void onClick(View v) {
 			switch (v.getId()) {
 			default:
 				break;
 			}
 		}

 	}
}
