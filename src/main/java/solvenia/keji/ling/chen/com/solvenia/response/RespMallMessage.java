/*
 * Parsed answer of a paged system-message query: the base response's flag and message plus a
 * result holding this page's messages and the count of all of them.
 */
package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * One page of system messages.
 */
public class RespMallMessage extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * size is the total across all pages, so it can exceed searchs.size(), and page comes as text
     * while size is an int.
     */
    public static class ResultBean {
        private String page; //页数
        private int size; //总条数
        private List<SearchsBean> searchs; //结果

        public String getPage() {
            return page;
        }

        public int getSize() {
            return size;
        }

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        /**
         * isRead is "0" while unread.
         */
        public static class SearchsBean {
            private String mmesId; //消息id
            private String title;
            private String content;
            private String time;
            /**
             * isRead and type are text, so "0" must be matched as a string.
             */
            private String isRead;
            private String type; //消息类型

            public String getMmesId() {
                return mmesId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public String getIsRead() {
                return isRead;
            }

            public String getType() {
                return type;
            }
        }
    }
}
