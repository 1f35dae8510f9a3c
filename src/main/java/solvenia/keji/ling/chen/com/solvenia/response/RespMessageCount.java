package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Unread-count response. Unlike RespContentnumber the counts are text, parsed where they are
 * compared and shown as they come.
 */
public class RespMessageCount extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String sysMessageCount; //系统消息数
        private String sysOrderCount; //订单消息数
        private String total; //数量

        public String getSysMessageCount() {
            return sysMessageCount;
        }

        public String getSysOrderCount() {
            return sysOrderCount;
        }

        public String getTotal() {
            return total;
        }
    }
}
