package com.lf.tempcore.tempModule.tempMVPCommI;

/**
 * Stand-in for com.lf.tempcore's base view contract of the app's presenters.
 */
public interface TempViewI {
    void setTitle(String title);

    void showPro();

    void dismissPro();

    void toast(String message);

    void showConntectError();
}
