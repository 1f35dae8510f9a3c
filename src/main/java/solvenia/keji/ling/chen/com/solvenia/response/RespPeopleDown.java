/*
 * Parsed answer of a paged query for the users that the signed-in user brought in, each row with a
 * phone, a sign-up time and points.
 */
package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * One page of the user's subordinates.
 */
public class RespPeopleDown extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * pageSize is text and size is an int total over all pages, while source holds only the
         * rows of this page.
         */
        private String pageSize; //每页多少条数据
        private int size; //总条数
        private List<SourceEntity> source; //结果

        public String getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public static class SourceEntity {
            private String msprPhone; //手机号
            private String msprRegTime; //注册时间
            /**
             * All three row fields are text, and the points are not parsed here.
             */
            private String totalIntegral; //积分

            public String getMsprPhone() {
                return msprPhone;
            }

            public String getMsprRegTime() {
                return msprRegTime;
            }

            public String getTotalIntegral() {
                return totalIntegral;
            }
        }
    }
}
