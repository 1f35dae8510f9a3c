package com.lf.tempcore.tempResponse;

/**
 * Stand-in for com.lf.tempcore's login reply: the user that TempLoginConfig.sf_saveLoginInfo
 * stores, with the user type the login screen routes on.
 */
public class RespUserLogin extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String museId;
        private String museUserName;
        private String musePassword;
        private String museOnlineTag;
        private String museUserType;

        public String getMuseId() {
            return museId;
        }

        public String getMuseUserName() {
            return museUserName;
        }

        public String getMusePassword() {
            return musePassword;
        }

        public String getMuseOnlineTag() {
            return museOnlineTag;
        }

        public String getMuseUserType() {
            return museUserType;
        }
    }
}
