// Stand-in for Android-PickerView 3.x TimePickerView (com.bigkoo.pickerview); not that library.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with a DatePicker; the submit text hands the picked day (time of day kept from
 * setDate) to the listener, the cancel text closes it.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String submitText = "确定", cancelText = "取消";
        private int submitColor, cancelColor, textSize;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubCalSize(int size) {
            textSize = size;
            return this;
        }

        // a DatePicker always shows year, month and day with its own labels
        public Builder setType(boolean[] type) {
            return this;
        }

        /**
         * The argument is ignored in this stub. In the library, it decides whether the unit labels
         * show only on the centre row or on every row.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder mBuilder;
    private Calendar mDate = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        mBuilder = builder;
    }

    public void setDate(Calendar date) {
        mDate = date;
    }

    public void show() {
        final DatePicker picker = new DatePicker(mBuilder.context);
        picker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        AlertDialog dialog = new AlertDialog.Builder(mBuilder.context)
                .setView(picker)
                .setNegativeButton(mBuilder.cancelText, null)
                .setPositiveButton(mBuilder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar date = (Calendar) mDate.clone();
                        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        mBuilder.listener.onTimeSelect(date.getTime(), null);
                    }
                })
                .show();
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), mBuilder.submitColor);
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), mBuilder.cancelColor);
    }

    private void style(Button button, int color) {
        if (color != 0) {
            button.setTextColor(color);
        }
        if (mBuilder.textSize > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.textSize);
        }
    }
}
