/*
 * Presenter contract: submit the old password and the new one typed twice.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPassWord;

public interface PreModifyPassWordI {

    void updateUserPassword(String oldPass,String newOne,String newTwo);

}
