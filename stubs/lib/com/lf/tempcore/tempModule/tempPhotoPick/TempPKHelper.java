package com.lf.tempcore.tempModule.tempPhotoPick;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Stand-in for com.lf.tempcore's photo picking: the camera and gallery intents (started with
 * request 86 and 87) and the reading of their results.
 */
public class TempPKHelper {
    public static final int REQUEST_CAPTURE = 86;
    public static final int REQUEST_GALLERY = 87;

    private static File captureFile() {
        return new File(Environment.getExternalStorageDirectory(), "temp_pk_capture.jpg");
    }

    /**
     * The camera writes its picture into a file of its own.
     */
    public static Intent makeCaptureIntent(TempPKParams params) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile()));
    }

    public static Intent makeGalleryIntent(TempPKParams params) {
        return new Intent(Intent.ACTION_PICK).setType("image/*");
    }

    /**
     * Results of other requests are left alone.
     */
    public static void onResult(TempPKHandler handler, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCancel();
        } else if (resultCode != Activity.RESULT_OK) {
            handler.onFailed("result " + resultCode);
        } else if (requestCode == REQUEST_CAPTURE) {
            handler.onSucceed(Uri.fromFile(captureFile()));
        } else if (data != null && data.getData() != null) {
            handler.onSucceed(data.getData());
        } else {
            handler.onFailed("no image picked");
        }
    }
}
