/*
 * View contract for the points screen: the load and toast callbacks from BaseLViewI, plus the
 * success callback carrying the parsed flow response.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comIntegral;

import solvenia.keji.ling.chen.com.solvenia.base.BaseLViewI;
import solvenia.keji.ling.chen.com.solvenia.response.RespMallIntegrationFlow;

public interface ViewMallIntegrationFlowI extends BaseLViewI {
    void findMallIntegrationFlowSuccess(RespMallIntegrationFlow data);//积分流水的成功返回
}
