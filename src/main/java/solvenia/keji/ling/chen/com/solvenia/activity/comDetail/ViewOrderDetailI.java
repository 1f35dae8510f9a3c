/*
 * Extends TempViewI with one callback that delivers a successfully fetched ResOrder to the view.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comDetail;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import solvenia.keji.ling.chen.com.solvenia.response.ResOrder;

public interface ViewOrderDetailI extends TempViewI {

	void getMallOrderDetailsSucess(ResOrder d);

}
