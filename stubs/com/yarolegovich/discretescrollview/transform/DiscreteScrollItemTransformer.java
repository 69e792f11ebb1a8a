/** Stand-in for DiscreteScrollView 1.4 (not served): changes an item view by its distance from the centre. */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: 0 at the centre, -1 one item to the left, 1 one item to the right (clamped). */
    void transformItem(View item, float position);
}
