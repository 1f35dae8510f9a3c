/*
 * The view side of the system message screen, adding to BaseLViewI a callback for a fetched page.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comSystemMessage;

import solvenia.keji.ling.chen.com.solvenia.base.BaseLViewI;
import solvenia.keji.ling.chen.com.solvenia.response.RespMallMessage;

public interface ViewSystemMessageI extends BaseLViewI {
    void findMallMessageSuccess(RespMallMessage data);
}
