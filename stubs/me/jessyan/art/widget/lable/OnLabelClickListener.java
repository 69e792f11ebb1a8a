/** Stand-in for the MVPArt fork's widget.lable.OnLabelClickListener: a click on label {@code index} of a StackLabel. */
package me.jessyan.art.widget.lable;

import android.view.View;

public interface OnLabelClickListener {
    void onClick(int index, View labelView, String labelText);
}
