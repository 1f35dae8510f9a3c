/*
 * Presenter contract: two paged requests, each taking page and size as strings.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comDetailed;

public interface PreSpreadDetailsI {
    void mySpreadDetails(String page, String pagesize);//明细的下属明细
    void mySpreadList(String page, String pagesize);//下级的列表
}
