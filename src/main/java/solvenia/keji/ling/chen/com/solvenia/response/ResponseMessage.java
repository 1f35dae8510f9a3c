/*
 * Parsed answer of a paged order-message query: the flag and message from the base response plus a
 * result with this page's entries.
 */
package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * One page of order messages; size is the number of messages in all.
 */
public class ResponseMessage extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    /**
     * No page number comes back, so a reader knows the page only from its own request.
     */
    public static class ResultEntity {
        private int size;
        private List<SearchsEntity> searchs; //结果

        public int getSize() {
            return size;
        }

        public List<SearchsEntity> getSearchs() {
            return searchs;
        }

        /**
         * isRead is "0" while unread.
         */
        public static class SearchsEntity {
            private String mmesId; //消息id
            /**
             * The message type arrives here as an id, whereas RespMallMessage's entries carry it
             * in type.
             */
            private String mmmeTypeId; //消息类型id
            private String title;
            private String content;
            private String time;
            private String isRead;

            public String getMmesId() {
                return mmesId;
            }

            public String getMmmeTypeId() {
                return mmmeTypeId;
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
        }
    }
}
