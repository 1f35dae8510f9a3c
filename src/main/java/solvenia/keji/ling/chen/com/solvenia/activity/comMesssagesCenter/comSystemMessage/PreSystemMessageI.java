/*
 * Requests one page of system messages; page and size are strings.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comSystemMessage;

public interface PreSystemMessageI {
    void findMallMessage(String page, String pagesize);
}
