package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the share SDK's image (a share service, which no registry serves): the picture
 * that goes with a share. The text share of TempShareVSCustomHelper sends no picture.
 */
public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
