/*
 * View side of the order-list presenter: it extends BaseLViewI with separate list callbacks for
 * flag 1 and flag 3 responses, and one callback for each successful order action.
 */
package solvenia.keji.ling.chen.com.solvenia.fragment;

import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.base.BaseLViewI;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseOreder;

public interface ViewMainFragI extends BaseLViewI {
    void getStoreOrderSuccess(ResponseOreder data);

    void getStoreOrderSuccessFrage(ResponseOreder data);

    void receiveOrderSuccess(TempResponse data);

    void deliveredOrderSuccess(TempResponse data);

    void receiveGoodsSuccess(TempResponse data);
}
