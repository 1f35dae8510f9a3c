/*
 * Presenter contract: one paged points-flow request, with page and size as strings.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comIntegral;

public interface PreMallIntegrationFlowI {
    void findMallIntegrationFlow(String page, String pagesize);//积分流动
}
