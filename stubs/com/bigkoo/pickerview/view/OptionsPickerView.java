/**
 * Stand-in for Android-PickerView 4.x (not served): one to three linked option wheels. Column 2
 * shows options2Items.get(i1), column 3 options3Items.get(i1).get(i2); items show their
 * toString(). Confirm calls OnOptionsSelectListener.onOptionsSelect(i1, i2, i3, null).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<? extends List<T>> options2Items;
    private List<? extends List<? extends List<T>>> options3Items;

    private NumberPicker wheel1, wheel2, wheel3;
    private int sel1, sel2, sel3;

    private final boolean restoreItem;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        restoreItem = options.restoreItem;
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refreshWheels();
    }

    @Override
    protected View createWheels(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = newWheel(context);
        wheel2 = newWheel(context);
        wheel3 = newWheel(context);
        row.addView(wheel1, wheelParams());
        row.addView(wheel2, wheelParams());
        row.addView(wheel3, wheelParams());
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                sel1 = newVal;
                if (restoreItem) {
                    sel2 = 0;
                    sel3 = 0;
                }
                refreshWheels();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                sel2 = newVal;
                if (restoreItem) {
                    sel3 = 0;
                }
                refreshWheels();
            }
        });
        wheel3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                sel3 = newVal;
            }
        });
        refreshWheels();
        return row;
    }

    @Override
    protected void onBeforeShow() {
        refreshWheels();
    }

    private List<T> column2() {
        if (options2Items == null || sel1 < 0 || sel1 >= options2Items.size()) return null;
        return options2Items.get(sel1);
    }

    private List<? extends T> column3() {
        if (options3Items == null || sel1 < 0 || sel1 >= options3Items.size()) return null;
        List<? extends List<T>> level = options3Items.get(sel1);
        if (level == null || sel2 < 0 || sel2 >= level.size()) return null;
        return level.get(sel2);
    }

    private void refreshWheels() {
        List<T> c1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        sel1 = clamp(sel1, c1.size());
        List<T> c2 = column2();
        sel2 = clamp(sel2, c2 == null ? 0 : c2.size());
        List<? extends T> c3 = column3();
        sel3 = clamp(sel3, c3 == null ? 0 : c3.size());
        if (wheel1 == null) return;
        fill(wheel1, c1, sel1);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        fill(wheel2, c2, sel2);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fill(wheel3, c3, sel3);
    }

    private static int clamp(int v, int size) {
        if (size <= 0) return 0;
        return Math.max(0, Math.min(v, size - 1));
    }

    private void fill(NumberPicker wheel, List<? extends T> items, int selected) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, n)];
        if (n == 0) labels[0] = "";
        for (int i = 0; i < n; i++) labels[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(sel1, sel2, sel3, null);
        }
    }
}
