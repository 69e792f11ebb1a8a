/**
 * Stand-in for SmartRefreshLayout 1.x (not served): a FrameLayout around one content view that
 * runs refresh and load-more through its listeners.
 * - autoRefresh(): starts a refresh and posts onRefresh(this) to the main looper; finishRefresh()
 *   ends it. A pull-down past 64dp when the content is at its top does the same.
 * - autoLoadMore(): starts a load-more (when load-more is enabled and there is more data) and posts
 *   onLoadMore(this). It also starts when a RecyclerView content is scrolled to its end (auto
 *   load-more, on by default) or pulled up past 64dp at its end.
 * - finishLoadMoreWithNoMoreData() / setNoMoreData(true) stop load-more until the next refresh starts.
 * - setOnLoadMoreListener turns load-more on unless setEnableLoadMore was called before.
 * While a refresh or load-more runs a ClassicsHeader/ClassicsFooter shows over the content's
 * top/bottom edge (an XML ClassicsHeader/Footer child is used when present).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private int mState = IDLE;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private RecyclerView mScrollWatched;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 none

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    /**
     * There is no one-argument constructor, unlike the library, so creating this layout from code
     * with only a Context does not compile.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- children

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only ClassicsHeader and ClassicsFooter children are taken as edges, whereas the library
        // takes any RefreshHeader or RefreshFooter view.
        if (child instanceof ClassicsHeader) {
            if (mHeader == null) {
                mHeader = (ClassicsHeader) child;
                placeEdge(child, Gravity.TOP);
            }
        } else if (child instanceof ClassicsFooter) {
            if (mFooter == null) {
                mFooter = (ClassicsFooter) child;
                placeEdge(child, Gravity.BOTTOM);
            }
        } else if (child instanceof RecyclerView && mScrollWatched == null) {
            mScrollWatched = (RecyclerView) child;
            mScrollWatched.addOnScrollListener(mScrollListener);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mScrollWatched) {
            mScrollWatched.removeOnScrollListener(mScrollListener);
            mScrollWatched = null;
        }
    }

    private void placeEdge(View child, int gravity) {
        ViewGroup.LayoutParams given = child.getLayoutParams();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity);
        if (given != null && given.height > 0) lp.height = given.height;
        child.setLayoutParams(lp);
        child.setVisibility(GONE);
    }

    /** The content view: the first child that is neither header nor footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != mHeader && c != mFooter) return c;
        }
        return null;
    }

    private void showHeader(boolean show) {
        if (show && mHeader == null) {
            ClassicsHeader h = new ClassicsHeader(getContext());
            addView(h);
        }
        if (mHeader != null) {
            mHeader.onStateChanged(show);
            mHeader.setVisibility(show ? VISIBLE : GONE);
            if (show) mHeader.bringToFront();
        }
    }

    private void showFooter(boolean show) {
        if (show && mFooter == null) {
            ClassicsFooter f = new ClassicsFooter(getContext());
            addView(f);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(show, mNoMoreData);
            mFooter.setVisibility(show ? VISIBLE : GONE);
            if (show) mFooter.bringToFront();
        }
    }

    // ---------------------------------------------------------------- listeners / switches

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.onStateChanged(mState == LOADING, noMoreData);
        return this;
    }

    // ---------------------------------------------------------------- refresh

    public boolean autoRefresh() {
        if (mState != IDLE || !mEnableRefresh) return false;
        mState = REFRESHING;
        mNoMoreData = false;
        showHeader(true);
        // onRefresh is posted at once, without the pull-down animation the library runs before
        // calling it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState != REFRESHING) return;
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    finishRefresh();
                }
            }
        });
        return true;
    }

    /**
     * The header hides at once; the library keeps it a short minimum time and animates it closed.
     */
    public SmartRefreshLayout finishRefresh() {
        if (mState == REFRESHING) {
            mState = IDLE;
            showHeader(false);
        }
        return this;
    }

    // ---------------------------------------------------------------- load more

    public boolean autoLoadMore() {
        if (mState != IDLE || !mEnableLoadMore || mNoMoreData) return false;
        if (!mEnableLoadMoreWhenContentNotFull && !contentIsFull()) return false;
        mState = LOADING;
        showFooter(true);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState != LOADING) return;
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                } else {
                    finishLoadMore();
                }
            }
        });
        return true;
    }

    private boolean contentIsFull() {
        View content = getContent();
        return content != null && (content.canScrollVertically(-1) || content.canScrollVertically(1));
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == LOADING) {
            mState = IDLE;
            showFooter(false);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    // ---------------------------------------------------------------- pull gesture

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isEnabled() || mState != IDLE) break;
                float dy = ev.getY() - mDownY;
                View content = getContent();
                if (content == null) break;
                if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) {
                    mDragDirection = 1;
                    return true;
                }
                if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !content.canScrollVertically(1)) {
                    mDragDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragDirection == 0) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownY = ev.getY();
            }
            return super.onTouchEvent(ev);
        }
        View content = getContent();
        float offset = (ev.getY() - mDownY) / 2f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    content.setTranslationY(mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= mTriggerDistance;
                int dir = mDragDirection;
                mDragDirection = 0;
                if (trigger) {
                    if (dir > 0) autoRefresh();
                    else autoLoadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
