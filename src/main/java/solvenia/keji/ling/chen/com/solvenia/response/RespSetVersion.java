/*
 * Delivers one version record under result: an id, a name, a download path, a platform type, an
 * update time and a version number. All six are Strings with no parsing, so version and time
 * comparisons are left to callers, and any field never set stays null.
 */
package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class RespSetVersion extends TempResponse{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String sverId;
        private String sverName;
        private String sverPath; //版本下载路径
        /**
         * Held as a String, so match codes with equals("1") rather than as ints; an unknown or
         * null type matches none of those checks.
         */
        private String sverType; //版本类型(1:android  2:ios  3:微信端)
        private String sverUpdateTime; //更新时间
        /**
         * Plain text; comparing two values character by character orders "2.10" before "2.9", so
         * the numeric parts must be split and parsed before deciding whether an update is newer.
         */
        private String sverVersionNo; // 版本号

        public String getSverId() {
            return sverId;
        }

        public void setSverId(String sverId) {
            this.sverId = sverId;
        }

        public String getSverName() {
            return sverName;
        }

        public void setSverName(String sverName) {
            this.sverName = sverName;
        }

        public String getSverPath() {
            return sverPath;
        }

        public void setSverPath(String sverPath) {
            this.sverPath = sverPath;
        }

        public String getSverType() {
            return sverType;
        }

        public void setSverType(String sverType) {
            this.sverType = sverType;
        }

        public String getSverUpdateTime() {
            return sverUpdateTime;
        }

        public void setSverUpdateTime(String sverUpdateTime) {
            this.sverUpdateTime = sverUpdateTime;
        }

        public String getSverVersionNo() {
            return sverVersionNo;
        }

        public void setSverVersionNo(String sverVersionNo) {
            this.sverVersionNo = sverVersionNo;
        }
    }
}
