/*
 * Presenter contract: load one page of messages using the login credentials.
 */
package solvenia.keji.ling.chen.com.solvenia.activity;

public interface PreMessageI {
    void messageList(String page, String pagesize, String museId, String musePassword, String museOnlineTag);

}
