/*
 * Wraps three message counters in one ResultEntity under TempResponse; all are ints, so any count
 * never set reads 0.
 */
package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class RespContentnumber extends TempResponse{

    /**
     * result : {"sysMessageCount":1,"sysOrderCount":122,"total":123}
     * resultMsg : 当前操作成功！
     * resultCode : 10000
     * resultCount : 0
     */

    private ResultEntity result;


    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }



    public static class ResultEntity {
        /**
         * sysMessageCount : 1
         * sysOrderCount : 122
         * total : 123
         */

        private int sysMessageCount; //竞拍系统消息数
        private int sysOrderCount; //商城 系统消息数
        /**
         * In the sample, total equals the sum of the other two counts (1 + 122 = 123), but nothing
         * here computes or checks that, so callers get total exactly as delivered.
         */
        private int total; //数量

        public int getSysMessageCount() {
            return sysMessageCount;
        }

        public void setSysMessageCount(int sysMessageCount) {
            this.sysMessageCount = sysMessageCount;
        }

        public int getSysOrderCount() {
            return sysOrderCount;
        }

        public void setSysOrderCount(int sysOrderCount) {
            this.sysOrderCount = sysOrderCount;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
