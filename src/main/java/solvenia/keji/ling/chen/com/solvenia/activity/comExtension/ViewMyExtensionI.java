/*
 * Extends BaseViewI with two success callbacks: one receives the spread totals, the other reports
 * a finished login update.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension;

import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.base.BaseViewI;
import solvenia.keji.ling.chen.com.solvenia.response.RespMyExtension;

public interface ViewMyExtensionI extends BaseViewI{

	void mySpreadSucess(RespMyExtension data);

	void updateLoginByIdSuccess(TempResponse data);
}
