/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a RecyclerView adapter that inflates
 * mLayoutResId per row and calls convert(holder, item). One header row (all header views stacked in
 * a vertical LinearLayout), an empty-view row when the data is empty, and a load-more footer row.
 * Load more: while a RequestLoadMoreListener is set, load-more is enabled and the data is not empty,
 * a footer row follows the data; binding that row in the idle state posts onLoadMoreRequested().
 * loadMoreComplete() returns to idle (rebinding the footer, so a list that does not fill the screen
 * asks again), loadMoreEnd() stops until the next setNewData(), loadMoreFail() shows a footer that
 * asks again when tapped.
 */
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int SLIDEIN_LEFT = 0x00000004;

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    static final int LOAD_DEFAULT = 1, LOAD_LOADING = 2, LOAD_FAIL = 3, LOAD_END = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable = false;
    private boolean mNextLoadEnable = false;
    private boolean mLoading = false;
    private boolean mLoadEndGone = false;
    private int mLoadStatus = LOAD_DEFAULT;

    private int mAnimationType = 0;
    private boolean mFirstOnly = true;
    private int mLastAnimatedPosition = -1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) return mData.get(position);
        return null;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoading = false;
            mLoadEndGone = false;
            mLoadStatus = LOAD_DEFAULT;
        }
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        addData(mData.size(), data);
    }

    public void addData(int position, @NonNull T data) {
        boolean wasEmpty = mData.isEmpty();
        boolean footerBefore = hasLoadMoreRow();
        mData.add(position, data);
        if (structureChanged(wasEmpty, footerBefore)) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(position + getHeaderLayoutCount());
        }
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        addData(mData.size(), newData);
    }

    public void addData(int position, @NonNull Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) return;
        boolean wasEmpty = mData.isEmpty();
        boolean footerBefore = hasLoadMoreRow();
        int size = newData.size();
        mData.addAll(position, newData);
        if (structureChanged(wasEmpty, footerBefore)) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position + getHeaderLayoutCount(), size);
        }
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) return;
        boolean footerBefore = hasLoadMoreRow();
        mData.remove(position);
        if (structureChanged(false, footerBefore)) {
            notifyDataSetChanged();
        } else {
            int internal = position + getHeaderLayoutCount();
            notifyItemRemoved(internal);
            notifyItemRangeChanged(internal, mData.size() - position);
        }
    }

    /** True when the empty row or the load-more row appeared or went away. */
    private boolean structureChanged(boolean wasEmpty, boolean footerBefore) {
        boolean emptyBefore = wasEmpty && mEmptyLayout != null;
        boolean emptyAfter = mData.isEmpty() && mEmptyLayout != null;
        return emptyBefore != emptyAfter || footerBefore != hasLoadMoreRow();
    }

    // ---------------------------------------------------------------- header / empty

    public int getHeaderLayoutCount() {
        return (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) ? 0 : 1;
    }

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        boolean had = getHeaderLayoutCount() == 1;
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(header);
        int count = mHeaderLayout.getChildCount();
        if (index < 0 || index > count) index = count;
        mHeaderLayout.addView(header, index);
        if (!had) {
            notifyItemInserted(0);
        }
        return index;
    }

    /** Replaces the header view at index 0, or adds it when there is none. */
    public int setHeaderView(View header) {
        return setHeaderView(header, 0);
    }

    public int setHeaderView(View header, int index) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() <= index) {
            return addHeaderView(header, index);
        }
        mHeaderLayout.removeViewAt(index);
        detach(header);
        mHeaderLayout.addView(header, index);
        return index;
    }

    public void setEmptyView(View emptyView) {
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams given = emptyView.getLayoutParams();
            if (given != null) {
                lp.width = given.width;
                lp.height = given.height;
            }
            mEmptyLayout.setLayoutParams(lp);
            insert = true;
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        if (insert || mData.isEmpty()) notifyDataSetChanged();
    }

    private static void detach(View v) {
        ViewParent p = v.getParent();
        if (p instanceof ViewGroup) ((ViewGroup) p).removeView(v);
    }

    private boolean showsEmpty() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    // ---------------------------------------------------------------- load more

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        boolean before = hasLoadMoreRow();
        mRequestLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        mNextLoadEnable = true;
        mLoading = false;
        mLoadEndGone = false;
        mLoadStatus = LOAD_DEFAULT;
        updateLoadMoreRow(before);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean before = hasLoadMoreRow();
        mLoadMoreEnable = enable;
        if (enable) mNextLoadEnable = mNextLoadEnable || mLoadStatus != LOAD_END;
        updateLoadMoreRow(before);
    }

    public void loadMoreComplete() {
        boolean before = hasLoadMoreRow();
        mLoading = false;
        mNextLoadEnable = true;
        mLoadEndGone = false;
        mLoadStatus = LOAD_DEFAULT;
        updateLoadMoreRow(before);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** gone: drop the footer instead of showing "no more data". */
    public void loadMoreEnd(boolean gone) {
        boolean before = hasLoadMoreRow();
        mLoading = false;
        mNextLoadEnable = false;
        mLoadEndGone = gone;
        mLoadStatus = LOAD_END;
        updateLoadMoreRow(before);
    }

    public void loadMoreFail() {
        boolean before = hasLoadMoreRow();
        mLoading = false;
        mLoadStatus = LOAD_FAIL;
        updateLoadMoreRow(before);
    }

    public int getLoadMoreViewCount() {
        return hasLoadMoreRow() ? 1 : 0;
    }

    private boolean hasLoadMoreRow() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) return false;
        if (mData.isEmpty()) return false;
        return !(mLoadStatus == LOAD_END && mLoadEndGone);
    }

    private int loadMorePosition() {
        return getHeaderLayoutCount() + mData.size();
    }

    private void updateLoadMoreRow(boolean before) {
        boolean after = hasLoadMoreRow();
        int pos = loadMorePosition();
        if (before && after) notifyItemChanged(pos);
        else if (before) notifyItemRemoved(pos);
        else if (after) notifyItemInserted(pos);
    }

    private void autoLoadMore() {
        if (mLoadStatus != LOAD_DEFAULT || !mNextLoadEnable || mLoading || mRequestLoadMoreListener == null) return;
        mLoading = true;
        mLoadStatus = LOAD_LOADING;
        final RequestLoadMoreListener listener = mRequestLoadMoreListener;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        };
        if (mRecyclerView != null) mRecyclerView.post(r);
        else mHandler.post(r);
    }

    private void bindLoadMoreRow(BaseViewHolder holder) {
        TextView text = (TextView) holder.itemView;
        switch (mLoadStatus) {
            case LOAD_FAIL:
                text.setText("加载失败，请点我重试");
                break;
            case LOAD_END:
                text.setText("没有更多数据");
                break;
            default:
                text.setText("正在加载中...");
                break;
        }
        if (mLoadStatus == LOAD_DEFAULT) autoLoadMore();
    }

    private View createLoadMoreRow(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadStatus == LOAD_FAIL) {
                    mLoadStatus = LOAD_DEFAULT;
                    mNextLoadEnable = true;
                    notifyItemChanged(loadMorePosition());
                }
            }
        });
        return text;
    }

    // ---------------------------------------------------------------- listeners

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---------------------------------------------------------------- animation

    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    public void isFirstOnly(boolean firstOnly) {
        mFirstOnly = firstOnly;
    }

    private void animate(RecyclerView.ViewHolder holder) {
        if (mAnimationType == 0) return;
        int pos = holder.getLayoutPosition();
        if (mFirstOnly && pos <= mLastAnimatedPosition) return;
        mLastAnimatedPosition = Math.max(mLastAnimatedPosition, pos);
        View v = holder.itemView;
        Animator anim;
        switch (mAnimationType) {
            case SLIDEIN_LEFT:
                anim = ObjectAnimator.ofFloat(v, "translationX", -v.getRootView().getWidth(), 0);
                break;
            default:
                anim = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
                break;
        }
        anim.setDuration(300).start();
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        int count = getHeaderLayoutCount();
        if (showsEmpty()) return count + 1;
        return count + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (position < header) return HEADER_VIEW;
        int p = position - header;
        if (showsEmpty()) return EMPTY_VIEW;
        if (p < mData.size()) return getDefItemViewType(p);
        return LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                detach(mHeaderLayout);
                view = mHeaderLayout;
                break;
            case EMPTY_VIEW:
                detach(mEmptyLayout);
                view = mEmptyLayout;
                break;
            case LOADING_VIEW:
                view = createLoadMoreRow(parent);
                break;
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
        return createBaseViewHolder(view);
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        if (mLayoutInflater == null) mLayoutInflater = LayoutInflater.from(parent.getContext());
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.setAdapter(this);
        int type = holder.getItemViewType();
        switch (type) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreRow(holder);
                break;
            default:
                bindClickListeners(holder);
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    private void bindClickListeners(final K holder) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = holder.dataPosition();
                    if (p >= 0 && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, p);
                    }
                }
            });
        }
    }

    protected boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) mRecyclerView = recyclerView;
        if (mContext == null) mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) return grid.getSpanCount();
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        if (isFixedViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            animate(holder);
        }
    }

    /** The view with viewId in the row at this layout position, or null when that row is not laid out. */
    @Nullable
    public View getViewByPosition(RecyclerView recyclerView, int position, @IdRes int viewId) {
        if (recyclerView == null) return null;
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForLayoutPosition(position);
        if (!(vh instanceof BaseViewHolder)) return null;
        return ((BaseViewHolder) vh).getView(viewId);
    }

    // ---------------------------------------------------------------- listener types

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
