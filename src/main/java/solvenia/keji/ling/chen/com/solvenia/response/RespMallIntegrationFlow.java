/*
 * Holds one page of flow records. ResultBean keeps the paging values and a museIntegration figure
 * as Strings, plus a list of SearchsBean entries whose amount, direction, time and remark are all
 * text. The sample payload sends null for page and pageLength, which String fields can hold where
 * int fields could not. Nothing here parses or validates; each getter hands back the stored value.
 */
package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespMallIntegrationFlow extends TempResponse{

    /**
     * result : {"museIntegration":null,"page":null,"pageLength":null,"searchs":[{"miflAmount":"2","miflCreateTime":"2018-09-03 17:21:23","miflDirection":"-","miflId":"5","miflRemark":" 购买  请注意查收！"}]}
     * resultCode : 10000
     * resultMsg : 当前操作成功！
     */

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * museIntegration : null
         * page : null
         * pageLength : null
         * searchs : [{"miflAmount":"2","miflCreateTime":"2018-09-03 17:21:23","miflDirection":"-","miflId":"5","miflRemark":" 购买  请注意查收！"}]
         */

        private String museIntegration;
        /**
         * page and pageLength are Strings here, unlike the int paging fields of ResponseOreder, so
         * any page arithmetic needs a null check and a parse first.
         */
        private String page;
        private String pageLength;
        /**
         * Only a getter is declared; nothing in this class assigns the field, so it reads 0 unless
         * it is set by other means.
         */
        private int size;
        /**
         * The list reference is stored as given and keeps the order it was supplied in; it may be
         * null or empty, so check it before iterating.
         */
        private List<SearchsBean> searchs;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public int getSize() {
            return size;
        }

        public String getPageLength() {
            return pageLength;
        }

        public void setPageLength(String pageLength) {
            this.pageLength = pageLength;
        }

        public String getMuseIntegration() {
            return museIntegration;
        }

        public void setMuseIntegration(String museIntegration) {
            this.museIntegration = museIntegration;
        }

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        public void setSearchs(List<SearchsBean> searchs) {
            this.searchs = searchs;
        }

        public static class SearchsBean {
            /**
             * miflAmount : 2
             * miflCreateTime : 2018-09-03 17:21:23
             * miflDirection : -
             * miflId : 5
             * miflRemark :  购买  请注意查收！
             */

            private String miflId;
            /**
             * A String even for whole numbers such as the sample's "2"; applying a sign based on
             * the direction is left to callers.
             */
            private String miflAmount; //流水积分数
            /**
             * Kept as raw text and never mapped here, so a caller sees whichever symbol or code
             * the payload sends, such as the "-" in the sample.
             */
            private String miflDirection;//积分流水方向{"1":"默认","2":"+","3":"-"}
            private String miflCreateTime; //积分流水创建时间
            private String miflRemark; //流水备注

            public String getMiflId() {
                return miflId;
            }

            public void setMiflId(String miflId) {
                this.miflId = miflId;
            }

            public String getMiflAmount() {
                return miflAmount;
            }

            public void setMiflAmount(String miflAmount) {
                this.miflAmount = miflAmount;
            }

            public String getMiflDirection() {
                return miflDirection;
            }

            public void setMiflDirection(String miflDirection) {
                this.miflDirection = miflDirection;
            }

            public String getMiflCreateTime() {
                return miflCreateTime;
            }

            public void setMiflCreateTime(String miflCreateTime) {
                this.miflCreateTime = miflCreateTime;
            }

            public String getMiflRemark() {
                return miflRemark;
            }

            public void setMiflRemark(String miflRemark) {
                this.miflRemark = miflRemark;
            }
        }
    }
}
