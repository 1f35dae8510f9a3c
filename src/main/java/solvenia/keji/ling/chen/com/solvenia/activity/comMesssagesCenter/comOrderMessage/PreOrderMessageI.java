/*
 * Requests one page of order messages; page and size are strings.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comOrderMessage;

public interface PreOrderMessageI {
    void findMallOrderMessage(String page, String pagesize);
}
