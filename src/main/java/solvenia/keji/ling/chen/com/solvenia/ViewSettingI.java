/*
 * Success callbacks that PreSettingImpl calls on flag 1; toast and dismissPro come from TempViewI.
 */
package solvenia.keji.ling.chen.com.solvenia;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewSettingI extends TempViewI {

    //修改登录状态
    void updateLoginByIdSuccess(TempResponse data);

    //设置经纬度
    void saveLatLngSuccess(TempResponse data);
}
