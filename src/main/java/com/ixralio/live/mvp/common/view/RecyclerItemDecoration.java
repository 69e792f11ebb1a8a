/*
 * Groups RecyclerView decorations that turn dp sizes into item offsets: plain gaps below, above or
 * beside items, a thin divider line drawn under each row, and grid spacing that splits gaps evenly
 * across columns. Sizes are converted once in the constructors. Most convert with the system
 * display metrics, while HorizontalItemDecoration uses the given context. Several subclasses add
 * no behavior and only give a parent decoration another name.
 */
package com.ixralio.live.mvp.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距/分割线集合. 所有构造参数都是 dp.
 */
public class RecyclerItemDecoration {

    /**
     * Uses the system Resources so this static helper needs no context; the result is truncated,
     * so 0.5dp at density 1 becomes 0.
     */
    private static int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Gap below every row; with top set, the first row also gets the same gap above it.
     */
    public static class VerticalItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;
        private final boolean top;

        public VerticalItemDecoration(int space) {
            this(space, false);
        }

        public VerticalItemDecoration(int space, boolean top) {
            this.space = dp(space);
            this.top = top;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = space;
            // Only adapter position 0 gets a top gap, so gaps between rows stay one space while
            // the list is padded at both ends.
            if (top && parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }

    /**
     * Gap to the right of every item of a horizontal list except the last.
     */
    public static class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public HorizontalItemDecoration(int space, Context context) {
            this.space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, context.getResources().getDisplayMetrics());
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // The last item, at position itemCount-1, gets no right offset, so the row ends flush;
            // with 3 items only positions 0 and 1 get the gap.
            if (adapter != null && position < adapter.getItemCount() - 1) {
                outRect.right = space;
            }
        }
    }

    /**
     * Online-viewer avatars in a horizontal row: a gap to the right of each avatar.
     */
    public static class PeopleItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public PeopleItemDecoration(int space) {
            this.space = dp(space);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every avatar, the last one included, gets the gap, so the row ends with trailing
            // space.
            outRect.right = space;
        }
    }

    /**
     * Post cards: a gap below each card.
     */
    public static class DynamicItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public DynamicItemDecoration(int space) {
            this.space = dp(space);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = space;
        }
    }

    /**
     * Clerk rows: a gap above the first row and below every row.
     */
    public static class ShopClerkItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public ShopClerkItemDecoration(int space) {
            this.space = dp(space);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Gives the same offsets as VerticalItemDecoration with top set to true.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space;
            }
            outRect.bottom = space;
        }
    }

    /**
     * A 1px grey line under each row, starting inset from the left edge (conversation lists).
     */
    public static class ConversationItemDecoration extends RecyclerView.ItemDecoration {
        private final int leftInset;
        /**
         * One pixel, not dp, so the line stays hairline-thin on any density.
         */
        private final int lineHeight = 1;
        private final Paint paint = new Paint();

        public ConversationItemDecoration(int leftInset) {
            this.leftInset = dp(leftInset);
            paint.setColor(Color.parseColor("#EEEEEE"));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Reserves the 1px strip under each row; onDraw paints into exactly that strip.
            outRect.bottom = lineHeight;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Each line runs from the list's left padding plus the inset to its right padding edge
            // and starts at the child's bottom, inside the space getItemOffsets reserved; only
            // attached children get a line, one each.
            int left = parent.getPaddingLeft() + leftInset;
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom();
                c.drawRect(left, top, right, top + lineHeight, paint);
            }
        }
    }

    /**
     * Same line as {@link ConversationItemDecoration}, for the private-letter list of the live room.
     */
    public static class PushLetterItemDecoration extends ConversationItemDecoration {
        public PushLetterItemDecoration(int leftInset) {
            super(leftInset);
        }
    }

    /**
     * Equal gaps around and between the cells of a GridLayoutManager.
     */
    public static class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public GridSpaceItemDecoration(int space) {
            this.space = dp(space);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Any layout manager other than GridLayoutManager is treated as a single column.
            int spanCount = 1;
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            }
            int position = parent.getChildAdapterPosition(view);
            // Views whose adapter position is unknown, reported as a negative value, get no
            // offsets at all.
            if (position < 0) {
                return;
            }
            int column = position % spanCount;
            // Left shrinks and right grows by space/spanCount per column, so every gap sums to one
            // space. With 2 columns and space 10, column 0 gets left 10 and right 5, column 1 left
            // 5 and right 10, and the middle gap is 5+5; integer division can leave 1px
            // differences.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Only positions below spanCount get a top offset; rows are counted as if each item
            // takes one span.
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        }
    }

    /**
     * Live room cards in the two-column live list.
     */
    public static class LiveAryItemDecoration extends GridSpaceItemDecoration {
        public LiveAryItemDecoration(int space) {
            super(space);
        }
    }

    /**
     * Shop sort tags in a three-column grid.
     */
    public static class ShopSortItemDecoration extends GridSpaceItemDecoration {
        public ShopSortItemDecoration(int space) {
            super(space);
        }
    }

    /**
     * Day cells of the sign-in calendar grid.
     */
    public static class AnchorItemDecoration extends GridSpaceItemDecoration {
        public AnchorItemDecoration(int space) {
            super(space);
        }
    }
}
