/*
 * Abstract base on TempActivity that adds a toolbar hook for subclasses and a typed view lookup.
 */
package solvenia.keji.ling.chen.com.solvenia.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lf.tempcore.tempActivity.TempActivity;

public abstract class BaseActivity extends TempActivity {

    private Toolbar toolbarTop;
    public Toolbar getToolbarTop(){return toolbarTop;}

    public abstract void  setToolbar(Toolbar view);

    @Override
    protected void returnBack() {
        super.returnBack();
    }

    /**
     * The return type is inferred from the assignment target, so a mismatched type fails with
     * ClassCastException where the result is assigned.
     */
    protected <VT extends View> VT  getViewById(@IdRes int vid){
        return findViewById(vid);
    }
}
