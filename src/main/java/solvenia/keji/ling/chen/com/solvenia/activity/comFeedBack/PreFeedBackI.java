/*
 * Presenter contract for sending one feedback text and one contact string to the server.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comFeedBack;

/**
 * 意见反馈
 */

public interface PreFeedBackI {
    public void saveFeedBack(String act_suggest_content_str, String act_suggest_tel_str);
}
