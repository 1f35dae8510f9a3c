package com.lf.tempcore.tempConfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.lf.tempcore.tempApplication.TempApplication;
import com.lf.tempcore.tempResponse.RespUserLogin;

/**
 * Stand-in for com.lf.tempcore's login store: the signed-in user, the login state, the last
 * location fix and the push alias, kept in the app's SharedPreferences.
 */
public class TempLoginConfig {
    private static final String USER_ID = "museId";
    private static final String PASSWORD = "musePassword";
    private static final String ONLINE_KEY = "museOnlineTag";
    private static final String USER_NAME = "museUserName";
    private static final String USER_TYPE = "museUserType";

    private static SharedPreferences sp() {
        return TempApplication.getInstance().getSharedPreferences("temp_login_config", Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return sp().getString(key, "");
    }

    public static void sf_saveLoginInfo(RespUserLogin data) {
        RespUserLogin.ResultBean user = data.getResult();
        sp().edit()
                .putString(USER_ID, user.getMuseId())
                .putString(PASSWORD, user.getMusePassword())
                .putString(ONLINE_KEY, user.getMuseOnlineTag())
                .putString(USER_NAME, user.getMuseUserName())
                .putString(USER_TYPE, user.getMuseUserType())
                .apply();
    }

    public static void sf_clearLoginInfo() {
        sp().edit().remove(USER_ID).remove(PASSWORD).remove(ONLINE_KEY).remove(USER_NAME).remove(USER_TYPE).apply();
    }

    public static String sf_getSueid() {
        return get(USER_ID);
    }

    public static String sf_getPassWord() {
        return get(PASSWORD);
    }

    public static String sf_getOnLineKey() {
        return get(ONLINE_KEY);
    }

    public static String sf_getUserName() {
        return get(USER_NAME);
    }

    public static String sf_getUserType() {
        return get(USER_TYPE);
    }

    public static void sf_saveLoginState(boolean loggedIn) {
        sp().edit().putBoolean("loginState", loggedIn).apply();
    }

    public static boolean sf_getLoginState() {
        return sp().getBoolean("loginState", false);
    }

    public static void sf_saveLat(String lat) {
        sp().edit().putString("lat", lat).apply();
    }

    public static void sf_saveLon(String lon) {
        sp().edit().putString("lon", lon).apply();
    }

    public static void setJpshAlias(String alias, boolean isSet) {
        sp().edit().putString("jpushAlias", alias).putBoolean("jpushAliasSet", isSet).apply();
    }
}
