package com.lf.PayAndShare.tempShare;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the share helper of com.lf.PayAndShare (a share service, which no registry
 * serves): showShare hands the link, title and text to Android's share chooser.
 */
public class TempShareVSCustomHelper {
    private final Context mContext;
    private final String mUrl;
    private final String mTitle;
    private final String mText;

    public TempShareVSCustomHelper(Context context, String url, String title, String text, UMImage image) {
        mContext = context;
        mUrl = url;
        mTitle = title;
        mText = text;
    }

    public void showShare() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mTitle)
                .putExtra(Intent.EXTRA_TEXT, mText + "\n" + mUrl);
        mContext.startActivity(Intent.createChooser(send, mTitle));
    }
}
