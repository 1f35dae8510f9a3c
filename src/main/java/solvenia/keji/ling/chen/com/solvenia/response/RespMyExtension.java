/*
 * Parsed answer of the promotion summary: the number of users brought in and the points earned,
 * both as text inside result.
 */
package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * My-extension totals; either may be absent.
 */
public class RespMyExtension extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String total_user; //推广用户数
        private String total_integral; //推广积分

        public String getTotal_user() {
            return total_user;
        }

        public String getTotal_integral() {
            return total_integral;
        }
    }
}
