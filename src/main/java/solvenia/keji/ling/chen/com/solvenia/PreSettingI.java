/*
 * Declares the settings requests: logging out and uploading latitude and longitude.
 */
package solvenia.keji.ling.chen.com.solvenia;

public interface PreSettingI {
    //退出登录
    void updateLoginById();

    //设置经纬度
    void saveLatLng(String lat, String lng);
}
