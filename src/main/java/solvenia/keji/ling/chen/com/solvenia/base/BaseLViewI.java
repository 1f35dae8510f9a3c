/*
 * Callbacks for a list view: load success, API error, load end and toast messages.
 */
package solvenia.keji.ling.chen.com.solvenia.base;

import com.lf.tempcore.throwable.ExceptionEngine;

public interface BaseLViewI {
    void onLoadDataSuccess();

    void onLoadDataError(ExceptionEngine.ApiException e);

    void onLoadFinish();

    void toast(String s);
}
