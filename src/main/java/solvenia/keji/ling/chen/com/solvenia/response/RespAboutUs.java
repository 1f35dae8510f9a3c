/*
 * Carries a single ResultBean of five String fields on top of TempResponse; each getter returns
 * exactly what its setter stored, and unset fields stay null.
 */
package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class RespAboutUs extends TempResponse{

    /**
     * Null until setResult runs, so read it with a null check.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String proContext;
        private String proId;
        private String proImage;
        private String proTel;
        /**
         * Same property name as the version number in RespSetVersion and also only a String, so
         * comparing versions needs splitting and parsing; plain string order ranks "1.10" before
         * "1.9".
         */
        private String sverVersionNo;

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getProImage() {
            return proImage;
        }

        public void setProImage(String proImage) {
            this.proImage = proImage;
        }

        public String getProContext() {
            return proContext;
        }

        public void setProContext(String proContext) {
            this.proContext = proContext;
        }

        public String getProTel() {
            return proTel;
        }

        public void setProTel(String proTel) {
            this.proTel = proTel;
        }

        public String getSverVersionNo() {
            return sverVersionNo;
        }

        public void setSverVersionNo(String sverVersionNo) {
            this.sverVersionNo = sverVersionNo;
        }
    }
}
