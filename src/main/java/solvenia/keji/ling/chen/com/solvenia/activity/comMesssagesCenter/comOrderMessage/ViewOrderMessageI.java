/*
 * The view side of the order message screen, adding to BaseLViewI a callback for a fetched page.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comOrderMessage;

import solvenia.keji.ling.chen.com.solvenia.base.BaseLViewI;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseMessage;

public interface ViewOrderMessageI extends BaseLViewI {
    void findMallOrderMessageSucceess(ResponseMessage data);
}
