package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Member-info response of the signed-in user.
 */
public class RespGetPersonInfo extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * museSex is "1" for a man; museAddress is "province,city,area"; museImage is a server path.
     */
    public static class ResultBean {
        private String museImage; //头像
        private String museNickName; //昵称
        private String museSex; //性别
        private String museBirthday; //生日
        private String museAddress; //地址

        public String getMuseImage() {
            return museImage;
        }

        public String getMuseNickName() {
            return museNickName;
        }

        public String getMuseSex() {
            return museSex;
        }

        public String getMuseBirthday() {
            return museBirthday;
        }

        public String getMuseAddress() {
            return museAddress;
        }
    }
}
