package solvenia.keji.ling.chen.com.solvenia.config;

import android.os.Environment;

/**
 * Paths on the device.
 */
public class Constants {
    /**
     * Where the update check's download is saved.
     */
    public static final String SDCARD_CACHE_PATH_APKPATH = Environment.getExternalStorageDirectory().getPath() + "/solvenia/solvenia.apk";
}
