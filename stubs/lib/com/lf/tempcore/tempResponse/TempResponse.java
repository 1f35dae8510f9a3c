package com.lf.tempcore.tempResponse;

/**
 * Stand-in for com.lf.tempcore's reply base: the shop server's flag (1 is success) and message.
 */
public class TempResponse {
    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
