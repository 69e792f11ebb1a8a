/**
 * Stand-in for DiscreteScrollView 1.4 (not served): a RecyclerView with a horizontal
 * LinearLayoutManager and a PagerSnapHelper, so one item settles in the centre. After each layout
 * and when a scroll settles, if the centred item changed, OnItemChangedListeners get
 * onCurrentItemChanged(holder, adapterPosition). The item transformer runs on every scroll/layout.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Centring uses a stock horizontal LinearLayoutManager and a PagerSnapHelper instead of the
 * library's own layout manager, so this stub offers no vertical orientation and, unlike the
 * library, does not reject a call to setLayoutManager.
 */
public class DiscreteScrollView extends RecyclerView {

    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem = NO_POSITION;
    private int pendingPosition = NO_POSITION;
    private boolean slideOnFling = false;
    private final LinearLayoutManager layoutManager;

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) checkCurrentItem();
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentItem = NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
        if (pendingPosition != NO_POSITION) {
            final int p = pendingPosition;
            pendingPosition = NO_POSITION;
            post(new Runnable() {
                @Override
                public void run() {
                    centre(p);
                    applyTransformer();
                    checkCurrentItem();
                }
            });
        } else if (getScrollState() == SCROLL_STATE_IDLE) {
            checkCurrentItem();
        }
    }

    /** Scrolls so the item at position sits in the centre (when it is laid out). */
    private void centre(int position) {
        View child = layoutManager.findViewByPosition(position);
        if (child == null) return;
        int dx = (child.getLeft() + child.getRight()) / 2 - getWidth() / 2;
        if (dx != 0) scrollBy(dx, 0);
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        super.scrollToPosition(position);
    }

    /** Scrolls smoothly until the item at position is centred. */
    @Override
    public void smoothScrollToPosition(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) return;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    private View findCentreView() {
        int centre = getWidth() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int c = (child.getLeft() + child.getRight()) / 2;
            int d = Math.abs(c - centre);
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
    }

    private void checkCurrentItem() {
        View centre = findCentreView();
        if (centre == null) return;
        int position = getChildAdapterPosition(centre);
        if (position == NO_POSITION || position == currentItem) return;
        currentItem = position;
        ViewHolder holder = getChildViewHolder(centre);
        for (OnItemChangedListener l : new ArrayList<>(itemChangedListeners)) {
            l.onCurrentItemChanged(holder, position);
        }
    }

    private void applyTransformer() {
        if (itemTransformer == null) return;
        int centre = getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getWidth();
            if (w == 0) continue;
            float position = ((child.getLeft() + child.getRight()) / 2f - centre) / w;
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    /** Adapter position of the centred item. */
    public int getCurrentItem() {
        if (currentItem == NO_POSITION) {
            View centre = findCentreView();
            if (centre != null) return getChildAdapterPosition(centre);
        }
        return currentItem;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyTransformer();
    }

    /**
     * The flag is stored but never read in this stub, so a fling still snaps one page through
     * PagerSnapHelper, unlike the library, where true lets a fling move past several items.
     */
    public void setSlideOnFling(boolean result) {
        this.slideOnFling = result;
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        /** viewHolder may be null when the item is not laid out. */
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
