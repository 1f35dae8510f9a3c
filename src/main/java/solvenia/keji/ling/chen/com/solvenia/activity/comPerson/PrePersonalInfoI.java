/*
 * Presenter contract for personal info: update the member's profile fields, load the member's
 * info, and upload picked images.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPerson;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface PrePersonalInfoI {

    void updateMember(String nickName,String sex,String birth,String address, String mail);

    void queryMemberInfoById();

    void uploadUEImg(ArrayList<ImageItem> images);
}
