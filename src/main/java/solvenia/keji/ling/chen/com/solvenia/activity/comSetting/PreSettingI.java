/*
 * Settings presenter contract with a single call, updateLoginById.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comSetting;

public interface PreSettingI   {
    void updateLoginById();
}
