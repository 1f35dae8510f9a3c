/*
 * Declares the one request that loads member info, implemented by PreMainLogisticsImpl.
 */
package solvenia.keji.ling.chen.com.solvenia;

public interface PreMainLogisticsI {
    //根据会员信息id查询信息
    void queryMemberInfoById();


}
