/*
 * View contract for the feedback screen, adding to the shared view methods a success callback that
 * receives the server response.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comFeedBack;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 意见反馈
 */

public interface ViewFeedBackI extends TempViewI {
    public void saveFeedBackSuccess(TempResponse data);
}
