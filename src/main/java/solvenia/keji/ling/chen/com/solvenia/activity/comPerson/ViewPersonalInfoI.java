/*
 * View contract for the personal info screen. It extends TempViewI with one success callback per
 * presenter call: the loaded member info, the profile update response and the image upload
 * response.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPerson;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import solvenia.keji.ling.chen.com.solvenia.response.RespGetPersonInfo;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseUploadUEImg;

public interface ViewPersonalInfoI extends TempViewI {

    void queryMemberInfoByIdSuccess(RespGetPersonInfo respx);

    void updateMemberSuccess(TempResponse mResponse);

    void uploadUEImgSuccess(ResponseUploadUEImg data);
}
