/** Stand-in for Android-PickerView 4.x (not served): collects settings and builds an OptionsPickerView. */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final PickerOptions mPickerOptions = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        mPickerOptions.restoreItem = restore;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        mPickerOptions.textContentConfirm = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        mPickerOptions.textContentCancel = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        mPickerOptions.textColorConfirm = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        mPickerOptions.textColorCancel = color;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        mPickerOptions.textColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        mPickerOptions.bgColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        mPickerOptions.bgColorWheel = color;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        mPickerOptions.textSizeTitle = size;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        mPickerOptions.textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(mPickerOptions);
    }
}
