/*
 * Callbacks the presenter makes on the screen when the code request or the reset succeeds, added
 * to TempViewI.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comforgetpassword;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewFoferpaswordI extends TempViewI{
    void doForgetSuccess(TempResponse data);
    void sendForgetCodeSuccess(TempResponse data);
}
