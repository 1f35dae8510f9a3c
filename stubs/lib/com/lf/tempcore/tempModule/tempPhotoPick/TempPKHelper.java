package com.lf.tempcore.tempModule.tempPhotoPick;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for com.lf.tempcore's photo picking: the camera and gallery intents (started with
 * request 86 and 87) and the reading of their results. Either way the app is handed a file.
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
            try {
                handler.onSucceed(toFile(handler.getContext(), data.getData()));
            } catch (IOException e) {
                handler.onFailed(e.getMessage());
            }
        } else {
            handler.onFailed("no image picked");
        }
    }

    /**
     * A content: address, as the gallery gives, is copied to a file in the cache.
     */
    private static Uri toFile(Context context, Uri uri) throws IOException {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri;
        }
        File file = new File(context.getCacheDir(), "temp_pk_gallery.jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        return Uri.fromFile(file);
    }
}
