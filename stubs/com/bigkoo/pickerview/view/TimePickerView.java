/**
 * Stand-in for Android-PickerView 4.x (not served): date/time wheels for the fields switched on by
 * setType (year, month, day, hour, minute, second). Hidden fields keep the start date's value.
 * Confirm calls OnTimeSelectListener.onTimeSelect(date, null).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private static final int MIN_YEAR = 1900, MAX_YEAR = 2100;

    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        current.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected View createWheels(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            final int index = i;
            NumberPicker w = newWheel(context);
            final String label = mPickerOptions.labels != null && mPickerOptions.labels.length > i && mPickerOptions.labels[i] != null
                    ? mPickerOptions.labels[i] : "";
            w.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (index == 0 || value >= 10 ? String.valueOf(value) : "0" + value) + label;
                }
            });
            w.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(index, newVal);
                    refreshWheels();
                }
            });
            boolean shown = mPickerOptions.type == null || (mPickerOptions.type.length > i && mPickerOptions.type[i]);
            w.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i] = w;
            row.addView(w, wheelParams());
        }
        refreshWheels();
        return row;
    }

    private void setField(int index, int shownValue) {
        if (index == 1) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(Calendar.MONTH, shownValue - 1);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (index == 0) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(Calendar.YEAR, shownValue);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[index], shownValue);
        }
    }

    @Override
    protected void onBeforeShow() {
        refreshWheels();
    }

    private void refreshWheels() {
        if (wheels[0] == null) return;
        int[][] ranges = {
                {MIN_YEAR, MAX_YEAR},
                {1, 12},
                {1, current.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker w = wheels[i];
            int value = i == 1 ? current.get(Calendar.MONTH) + 1 : current.get(FIELDS[i]);
            w.setMinValue(ranges[i][0]);
            w.setMaxValue(ranges[i][1]);
            w.setValue(Math.max(ranges[i][0], Math.min(value, ranges[i][1])));
            w.setWrapSelectorWheel(mPickerOptions.cyclic);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }
}
