package com.lf.tempcore.tempApplication;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.lf.tempcore.comApp.AppManager;

/**
 * Stand-in for com.lf.tempcore's application class: keeps the instance for getInstance, starts
 * Fresco on Java heap buffers and its Java transcoder (its native memory chunks do not load in
 * this host), and onTerminate ends the app by finishing every open activity.
 */
public class TempApplication extends Application {
    private static TempApplication sInstance;

    public static TempApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppManager.getAppManager().AppExit();
    }
}
