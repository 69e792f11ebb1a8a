/*
 * Shows a full-screen popup listing three diamond-record filters: all, obtained and spent. The
 * constructor builds the row data first and then the view, RecyclerView and adapter. Tapping an
 * unselected row dismisses the popup, moves the check mark to that row and reports the position
 * and a label to the listener. Tapping the backdrop only dismisses. The popup registers itself as
 * its own dismiss listener, so each dismissal reaches FilterListener.onDismiss. showAsDropDown
 * fits the height below the anchor and animates the list in.
 */
package com.ixralio.live.mvp.version.member.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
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
 * 钻石明细（筛选）
 */

public class DiamondsFilterPopuWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private RecyclerView filterRecylerview;
    private List<FilterBean>  filterBeans;
    private FilterAdapter filterAdapter;
    private FilterListener listener;
    private Context mContext;
    private int defaultPostion;

    /**
     * The fields must be assigned before addFilterData and initView run, because those methods
     * read defaultPostion and mContext.
     */
    public DiamondsFilterPopuWindow(Context mContext,int defaultPostion,final FilterListener listener){
        filterBeans = new ArrayList<>();
        // -1 is MATCH_PARENT, so the popup fills the window unless showAsDropDown later shrinks
        // its height.
        setWidth(-1);
        setHeight(-1);
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(this);
        this.mContext = mContext;
        this.listener = listener;
        this.defaultPostion = defaultPostion;
        addFilterData();
        initView();
    }

    private void addFilterData() {

        // Builds exactly three rows in a fixed order, and each row's index is the position later
        // passed to onFilter.
        for (int i = 0; i < 3; i++) {

            FilterBean bean = new FilterBean();
            if (i == 0){
                bean.name = "全部";
                bean.leftIcon = R.mipmap.ic_filter_all;
            }else if (i==1){
                bean.name = "获得钻石";
                bean.leftIcon = R.mipmap.ic_filter_obtain;
            }else if (i==2){
                bean.name = "支出钻石";
                bean.leftIcon = R.mipmap.ic_filter_outlay;
            }
            // A defaultPostion outside 0 to 2, such as -1, leaves no row checked.
            bean.isSelect = i==defaultPostion;
            filterBeans.add(bean);
        }
    }


    private void initView(){
        View mView = LayoutInflater.from(mContext).inflate(R.layout.view_integral_filter,null);
        filterRecylerview = mView.findViewById(R.id.filter_recylerview);
        // touchView acts as the backdrop, so a tap outside the list closes the popup without
        // filtering.
        mView.findViewById(R.id.touchView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        filterRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        filterAdapter = new FilterAdapter(filterBeans,R.mipmap.ic_integral_filter_check);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the row that is already selected does nothing, so onFilter fires only
                // when the choice changes.
                if (!filterAdapter.getItem(position).isSelect) {

                    // dismiss runs first, so listener.onDismiss is called before
                    // listener.onFilter.
                    dismiss();
                    compileType(position);
                    if (filterAdapter != null && listener != null) {
                        // Position 0 reports the label "钻石明细" rather than the row's own name,
                        // while tapping row 2 reports (2, "支出钻石").
                        listener.onFilter(position, position == 0 ? "钻石明细" :filterAdapter.getItem(position).name);
                    }

                }
            }
        });
        filterRecylerview.setAdapter(filterAdapter);
        setContentView(mView);

    }

    /**
     * 点击选中项
     */
    private void compileType(int postion) {

        // Clears every flag except the one for postion, which keeps at most one row selected. The
        // notifyDataSetChanged call then rebinds the rows so the check icon moves.
        for (int i = 0; i < filterAdapter.getData().size(); i++) {

            boolean isSelect = postion == i;
            filterAdapter.getItem(i).isSelect = isSelect;
        }
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {

        if (null != listener) {
            listener.onDismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height becomes the screen height minus the anchor's visible
        // bottom. For example, a 2000 px screen with the anchor ending at 300 px gives 1700 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);

        if (filterRecylerview != null) {

            // Only the list is animated, not the backdrop.
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.set_up_to_down);
            filterRecylerview.startAnimation(animation);
        }

    }

    /**
     * Every row uses the same right-hand check icon, and each row shows it only while isSelect is
     * true.
     */
    private class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {

        private int mRightIcon;
        public FilterAdapter( List<FilterBean> data,int mRightIcon) {
            super( R.layout.item_integral_filter,data);
            this.mRightIcon = mRightIcon;
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterBean item) {
            helper.setText(R.id.filter_tv_title, item.name);
            helper.setChecked(R.id.filter_tv_title, item.isSelect);
            helper.setImageResource(R.id.filter_iv_leftIcon, item.leftIcon);
            helper.setBackgroundRes(R.id.filter_iv_rightIcon,mRightIcon).setVisible(R.id.filter_iv_rightIcon, item.isSelect);

        }
    }
    private class FilterBean {

        public String name;
        /**
         * leftIcon holds a drawable resource id.
         */
        public int leftIcon;
        public boolean isSelect;
    }

    public interface FilterListener {

        void onDismiss();

        /**
         * position is 0, 1 or 2, matching the row order built in addFilterData.
         */
        void onFilter(int position, String type);
    }
}
