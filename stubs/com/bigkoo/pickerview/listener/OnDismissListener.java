/** Stand-in for Android-PickerView 4.x (not served): called when a picker closes; o is the picker. */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
