/*
 * View contract for the password screen: the shared TempViewI callbacks plus one that receives the
 * successful change response.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPassWord;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewModifyPassWordI extends TempViewI {
    void updateUserPasswordSuccess(TempResponse tempResponse);
}
