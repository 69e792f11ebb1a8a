/*
 * Snaps RecyclerView items as LinearSnapHelper does, except that while the public flag
 * mNoNeedToScroll is true the snap distance is zero on both axes, so no corrective scroll happens.
 */
package com.ixralio.live.app.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper{
    public boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (mNoNeedToScroll){
            return new int[]{0,0};
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
