/*
 * Callbacks for a view: connection error with the API exception, toast messages, and showing or
 * hiding progress.
 */
package solvenia.keji.ling.chen.com.solvenia.base;

import com.lf.tempcore.throwable.ExceptionEngine;

public interface BaseViewI {

    void showConntectError(ExceptionEngine.ApiException e);

    void toast(String s);

    void showPro();

    void disPro();
}
