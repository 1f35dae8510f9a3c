/*
 * Success callback for the member-info query; the toast used on failure comes from TempViewI.
 */
package solvenia.keji.ling.chen.com.solvenia;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import solvenia.keji.ling.chen.com.solvenia.response.RespGetPersonInfo;

public interface ViewMainLogisticsI extends TempViewI {
    //根据会员信息id查询信息
    void queryMemberInfoByIdSuccess(RespGetPersonInfo data);


}
