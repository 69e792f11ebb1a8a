/*
 * Builds a full-width bottom popup in code: a 举报 row, a grey 6dp gap and a 取消 row, shown with the
 * up-show-down-dismiss animation. Choosing 举报 closes the popup and then asks the listener to show
 * the report step, while 取消 only closes. Context and listener are fixed at construction, and
 * getContext hands that context to the base popup class.
 */
package com.ixralio.live.mvp.dynamic.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralio.live.R;
import com.ixralio.live.app.base.BasePopuWindow;

/**
 * 动态更多: bottom menu of a post with 举报 (asks the listener to load the report reasons) and
 * 取消.
 */
public class DynamicMoreView extends BasePopuWindow {

    public interface MoreListener {
        void onShowReport();
    }

    private final Context mContext;
    private final MoreListener mListener;

    public DynamicMoreView(Context context, MoreListener listener) {
        this.mContext = context;
        this.mListener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.UpShowDownDismissAnimation);
        initView();
    }

    private void initView() {
        // Sizes below are scaled by density by hand: at density 3 the 48dp rows are 144px and the
        // 6dp gap 18px, each truncated to an int.
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView report = item("举报");
        // dismiss runs first, so this popup is already closing when the listener opens the report
        // step; a null listener just closes it.
        report.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onShowReport();
            }
        });
        root.addView(report, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        View gap = new View(mContext);
        gap.setBackgroundColor(0xFFF2F2F2);
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (6 * density)));
        TextView cancel = item("取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        setContentView(root);
    }

    /**
     * Shared styling for both rows: 15sp dark text centered in a full-width row.
     */
    private TextView item(String text) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    protected Context getContext() {
        return mContext;
    }

    @Override
    protected boolean isCompileBackGround() {
        return true;
    }
}
