/*
 * Unlike the time picker library, which draws its own wheel views, this stub uses a platform
 * DatePicker inside an AlertDialog.
 */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Stand-in for the time picker library's dialog: a date between the minimum and the maximum;
 * the sure button reports the chosen day's start, in milliseconds, to the callback.
 */
public class TimePickerDialog extends DialogFragment {
    private Builder mParams;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(getActivity());
        picker.setMinDate(mParams.mMin);
        picker.setMaxDate(mParams.mMax);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(mParams.mTitle)
                .setView(picker)
                .setPositiveButton(mParams.mSure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar day = Calendar.getInstance();
                        day.clear();
                        day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        mParams.mCallBack.onDateSet(TimePickerDialog.this, day.getTimeInMillis());
                    }
                })
                .setNegativeButton(mParams.mCancel, null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mParams.mThemeColor);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mParams.mToolBarTextColor);
            }
        });
        return dialog;
    }

    public static class Builder {
        private Type mType;
        private OnDateSetListener mCallBack;
        private String mCancel;
        private String mSure;
        private String mTitle;
        private long mMin;
        private long mMax;
        private int mThemeColor;
        private int mToolBarTextColor;

        /**
         * The type is stored but never read, so this stub always picks a date, unlike the library,
         * where the type chooses which wheels are shown.
         */
        public Builder setType(Type type) {
            mType = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            mCallBack = callBack;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            mCancel = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            mSure = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMinMillseconds(long min) {
            mMin = min;
            return this;
        }

        public Builder setMaxMillseconds(long max) {
            mMax = max;
            return this;
        }

        public Builder setThemeColor(int color) {
            mThemeColor = color;
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            mToolBarTextColor = color;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mParams = this;
            return dialog;
        }
    }
}
