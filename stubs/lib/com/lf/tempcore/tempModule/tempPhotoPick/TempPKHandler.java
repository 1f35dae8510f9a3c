package com.lf.tempcore.tempModule.tempPhotoPick;

import android.app.Activity;
import android.net.Uri;

/**
 * Stand-in for com.lf.tempcore's photo-pick receiver: TempPKHelper.onResult reports through it.
 */
public interface TempPKHandler {
    void onSucceed(Uri uri);

    void onCancel();

    void onFailed(String message);

    TempPKParams getPkParams();

    Activity getContext();
}
