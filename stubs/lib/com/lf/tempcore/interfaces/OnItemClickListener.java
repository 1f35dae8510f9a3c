package com.lf.tempcore.interfaces;

import android.view.View;

/**
 * Stand-in for com.lf.tempcore's list row click listener.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
