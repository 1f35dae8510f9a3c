/*
 * View contract for the detail screen: the load and toast callbacks inherited from BaseLViewI,
 * plus one success callback per presenter request, each receiving the parsed response.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comDetailed;

import solvenia.keji.ling.chen.com.solvenia.base.BaseLViewI;
import solvenia.keji.ling.chen.com.solvenia.response.RespDownDetail;
import solvenia.keji.ling.chen.com.solvenia.response.RespPeopleDown;

public interface ViewSpreadDetailsI extends BaseLViewI {

    void mySpreadDetailsSuccess(RespDownDetail data);//明细的下属明细的成功返回

    void mySpreadListSucess(RespPeopleDown data);//下级列表的成功返回
}
