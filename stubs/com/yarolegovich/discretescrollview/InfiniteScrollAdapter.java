/**
 * Stand-in for DiscreteScrollView 1.4 (not served): wraps an adapter so its items repeat without
 * end. With two or more items it reports Integer.MAX_VALUE rows and starts the attached
 * RecyclerView at a middle row that shows item 0. getRealPosition maps a row back to the item;
 * getClosestPosition maps an item to the row nearest the one currently centred.
 */
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows map to items with modulo arithmetic around a middle row.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private static final int CENTER = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(@NonNull RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    public InfiniteScrollAdapter(@NonNull RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        this.wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                recentre();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
                recentre();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
                recentre();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    private boolean isInfinite() {
        return wrapped.getItemCount() > 1;
    }

    /** The first row of the block around the middle, i.e. a row showing item 0. */
    private int startRow() {
        int n = wrapped.getItemCount();
        return n > 1 ? CENTER - (CENTER % n) : 0;
    }

    private void recentre() {
        if (recyclerView != null) recyclerView.scrollToPosition(startRow());
    }

    /**
     * Any RecyclerView is accepted here, unlike the library, which throws when its parent is not a
     * DiscreteScrollView; with another view, currentRow falls back to startRow.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (isInfinite()) recyclerView.scrollToPosition(startRow());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position, @NonNull List<Object> payloads) {
        wrapped.onBindViewHolder(holder, getRealPosition(position), payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        return isInfinite() ? Integer.MAX_VALUE : wrapped.getItemCount();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull T holder) {
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull T holder) {
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull T holder) {
        wrapped.onViewRecycled(holder);
    }

    /** The wrapped adapter's position for this row. */
    public int getRealPosition(int position) {
        int n = wrapped.getItemCount();
        if (n <= 1 || !isInfinite()) return position;
        int p = position % n;
        return p < 0 ? p + n : p;
    }

    private int currentRow() {
        if (recyclerView instanceof DiscreteScrollView) {
            int c = ((DiscreteScrollView) recyclerView).getCurrentItem();
            if (c != RecyclerView.NO_POSITION) return c;
        }
        return startRow();
    }

    /** The row showing item `position` that is nearest the centred row. */
    public int getClosestPosition(int position) {
        // There is no bounds check on position in this stub, unlike the library, which throws when
        // it is outside the wrapped adapter.
        int n = wrapped.getItemCount();
        if (!isInfinite()) return position;
        int current = currentRow();
        int base = current - getRealPosition(current);
        int best = base + position;
        int[] candidates = {base + position - n, base + position, base + position + n};
        for (int c : candidates) {
            if (c >= 0 && Math.abs(c - current) < Math.abs(best - current)) best = c;
        }
        return best;
    }
}
