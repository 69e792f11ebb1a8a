/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the ItemTouchHelper callback that
 * lets a BaseItemDraggableAdapter's rows be dragged (no swipe), moving the items in the adapter and
 * telling its OnItemDragListener.
 */
package com.chad.library.adapter.base.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {

    private final BaseItemDraggableAdapter mAdapter;
    private RecyclerView.ViewHolder mDragging;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        mAdapter = adapter;
    }

    private static boolean isFixed(RecyclerView.ViewHolder vh) {
        int t = vh.getItemViewType();
        return t == BaseQuickAdapter.HEADER_VIEW || t == BaseQuickAdapter.LOADING_VIEW
                || t == BaseQuickAdapter.EMPTY_VIEW;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return mAdapter.isItemDraggable() && !mAdapter.hasToggleView();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipe is always off here, whereas the library's callback turns it on when the adapter
        // has item swipe enabled.
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isFixed(viewHolder)) return makeMovementFlags(0, 0);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Drag directions depend on the layout manager in this stub, while the library uses its
        // own drag flags, which default to all four directions, whatever the layout.
        int drag = (lm instanceof GridLayoutManager || lm instanceof StaggeredGridLayoutManager)
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        return source.getItemViewType() == target.getItemViewType() && !isFixed(target);
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, int fromPos,
                        @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
        mAdapter.onItemDragMoving(source, target);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null && !isFixed(viewHolder)) {
            mDragging = viewHolder;
            mAdapter.onItemDragStart(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (mDragging == viewHolder) {
            mDragging = null;
            mAdapter.onItemDragEnd(viewHolder);
        }
    }

    /**
     * The body is empty here; the library passes a swipe on to the adapter, which removes the row.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
