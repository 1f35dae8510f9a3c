/*
 * Settings view contract: TempViewI callbacks plus one for a successful updateLoginById response.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comSetting;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewSettingI extends TempViewI {
    void updateLoginByIdSuccess(TempResponse data);
}
