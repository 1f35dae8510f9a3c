package com.lf.tempcore.tempApplication;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lf.tempcore.comApp.AppManager;

/**
 * Stand-in for com.lf.tempcore's application class: keeps the instance for getInstance, starts
 * Fresco, and onTerminate ends the app by finishing every open activity.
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
        Fresco.initialize(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppManager.getAppManager().AppExit();
    }
}
