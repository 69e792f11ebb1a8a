/*
 * Shows a full-screen drop-down for choosing one of three fixed point-record filters. The
 * constructor builds the three rows with the default position selected, then inflates the list and
 * wires its adapter. Tapping an unselected row closes the popup, moves the single selection there
 * and reports the index and a title to the FilterListener. Each close also calls the listener's
 * onDismiss when a listener is set. showAsDropDown fits the window below the anchor and animates
 * the list in.
 */
package com.ixralio.live.mvp.user.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:积分明细筛选弹窗
 */
public class IntegralFilterPopuWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private Context mContext;
    private RecyclerView filterRecylerview;
    private FilterAdapter filterAdapter;
    private List<FilterBean> filterBeans = new ArrayList<>();
    private FilterListener listener;
    /**
     * Row to pre-select; a value outside 0 to 2 leaves no row checked.
     */
    private int defaultPostion;//默认选中位置

    private class FilterBean {
        public int leftIcon;
        public String name;
        public boolean isSelect;
    }

    /**
     * defaultPostion must be stored before addFilterData reads it, and the rows must exist before
     * initView gives them to the adapter, so these steps keep this order.
     */
    public IntegralFilterPopuWindow(Context context, int defaultPostion, FilterListener listener) {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setOnDismissListener(this);
        this.mContext = context;
        this.listener = listener;
        this.defaultPostion = defaultPostion;
        addFilterData();
        initView();
    }

    private void addFilterData() {
        for (int i = 0; i < 3; i++) {
            FilterBean filterBean = new FilterBean();
            if (i == 0) {
                filterBean.name = "全部";
                filterBean.leftIcon = R.mipmap.ic_filter_all;
            } else if (i == 1) {
                filterBean.name = "获得积分";
                filterBean.leftIcon = R.mipmap.ic_filter_obtain;
            } else if (i == 2) {
                filterBean.name = "支出积分";
                filterBean.leftIcon = R.mipmap.ic_filter_outlay;
            }
            // E.g. defaultPostion 1 checks only the second row.
            filterBean.isSelect = i == defaultPostion ? true : false;
            filterBeans.add(filterBean);
        }
    }

    private void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_integral_filter,
                null);

        filterRecylerview = view.findViewById(R.id.filter_recylerview);

        //占位点击事件
        view.findViewById(R.id.touchView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on this area outside the list closes the popup without changing the
                // filter.
                IntegralFilterPopuWindow.this.dismiss();
            }
        });

        filterRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        filterAdapter = new FilterAdapter(filterBeans, R.mipmap.ic_integral_filter_check);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the already-selected row does nothing and the popup stays open, so the
                // listener only hears about real changes.
                if (!filterAdapter.getItem(position).isSelect) {
                    IntegralFilterPopuWindow.this.dismiss();
                    compileType(position);
                    if (filterAdapter != null && listener != null) {
                        // Position 0 reports the general details title instead of its own label;
                        // other rows report their own label.
                        listener.onFilter(position, position == 0 ? "积分明细"
                                : filterAdapter.getItem(position).name);
                    }
                }
            }
        });
        filterRecylerview.setAdapter(filterAdapter);

        setContentView(view);

    }

    //改变类型
    private void compileType(int position) {
        // E.g. position 2 clears rows 0 and 1 and checks row 2; the full refresh then redraws the
        // checkmarks and title colours.
        for (int i = 0; i < filterAdapter.getData().size(); i++) {
            FilterBean item = filterAdapter.getItem(i);
            item.isSelect = position == i ? true : false;
        }
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {

        private int mRightIcon;//右侧图标

        public FilterAdapter(List<FilterBean> data, int rightIcon) {
            super(R.layout.item_integral_filter, data);
            this.mRightIcon = rightIcon;
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterBean item) {
            helper.setText(R.id.filter_tv_title, item.name);
            // The checked state lets the layout colour the selected title; the shared check icon
            // is shown only on that same row.
            helper.setChecked(R.id.filter_tv_title, item.isSelect);//选中颜色处理
            //左侧图标
            helper.setImageResource(R.id.filter_iv_leftIcon, item.leftIcon);
            //右侧图标
            helper.setBackgroundRes(R.id.filter_iv_rightIcon, mRightIcon)
                    .setVisible(R.id.filter_iv_rightIcon, item.isSelect);
        }

    }

    public interface FilterListener {
        void onFilter(int position, String title);

        void onDismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // E.g. a 1920-pixel-high display with the anchor ending at y=300 gives a 1620-pixel
            // popup; below API 24 the MATCH_PARENT height from the constructor stays.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            //设置弹出窗口可移动区域大小
            setHeight(height);
        }
        super.showAsDropDown(anchor);

        //动画
        if (filterRecylerview != null) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.set_up_to_down);
            filterRecylerview.startAnimation(animation);
        }
    }
}
