/*
 * Presenter contract that starts a login with a user name, password and status value.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comLogin;

/**
 * 登录
 */

public interface PreActLoginI {
    public void LoginData(String user, String pwd, String urstatus);
}
