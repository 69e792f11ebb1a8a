/*
 * Two-column dropdown for picking an area, then a sub-area within it, with the choice reported
 * through a listener. Before the views are built, the caller's area list is changed in place: a
 * whole-city entry with id "0" goes to index 0, and every other area gets an entry with id "0" at
 * the front of its sub-list. The left list is bound directly to that area list. Picking an area
 * marks it, clears all sub-entry marks, and loads that area's sub-list into the right list.
 * Picking the whole-city entry or any sub-entry dismisses the window and calls the listener, and
 * every dismissal also forwards onDismiss.
 */
package com.ixralio.live.mvp.shop.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.entity.ShopFilterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域和商圈选择
 */
public class ShopRegionPopuWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private Context mContext;
    /**
     * The same list object is shared with the caller and the left adapter. It must be non-null,
     * because the constructor inserts into it.
     */
    private List<ShopFilterEntity.AreaListBean> areaListBeanList = null;
    private RecyclerView areaRecylerview, regionRecylerview;
    private AreaAdapter mAreaAdapter = null;
    private RegionAdapter mRegionAdapter = null;
    private ShopRegionListener listener;
    /**
     * Index of the last area picked. It starts at 0, the whole-city entry, and the sub-entry click
     * uses it to pair the clicked sub-entry with its area.
     */
    private int areaPostion;
    private LinearLayout group;

    public ShopRegionPopuWindow(Context mContext, List<ShopFilterEntity.AreaListBean> areaListBeanList, ShopRegionListener listener) {
        this.areaListBeanList = areaListBeanList;
        this.mContext = mContext;
        this.listener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(this);
        // addNull runs before initView because the area adapter is bound to this same list and
        // must show the inserted entries.
        addNull();
        initView();
    }

    /**
     * Every dismissal, including touchView and outside touches, is forwarded to the listener.
     */
    @Override
    public void onDismiss() {
        if (listener != null)
            listener.onDismiss();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shop_region, null);
        areaRecylerview = (RecyclerView) view.findViewById(R.id.area_recylerview);
        areaRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        view.findViewById(R.id.touchView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAreaAdapter = new AreaAdapter(areaListBeanList, R.mipmap.ic_shop_filter_left);
        mAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the area that is already selected does nothing, so its shown sub-list
                // and sub-entry mark stay as they are.
                if (!((ShopFilterEntity.AreaListBean) mAreaAdapter.getItem(position)).isSelect) {
                    compileArea(position);
                    areaPostion = position;
                    // Index 0 is the inserted whole-city entry. It gets no sub-list, so the choice
                    // is reported at once with a null sub-entry.
                    if (position ==0) {
                        dismiss();
                        if (listener!=null)
                            listener.onSelectRegion(areaListBeanList.get(areaPostion),null);
                        return;
                    }
                    if (mRegionAdapter != null) {
                        // setNewData shows that area's own sub-list object. As a result, the marks
                        // set by compileRegion live on that area's entries, and the next
                        // compileArea clears them.
                        mRegionAdapter.setNewData(areaListBeanList.get(position).sq_list);
                    }
                }
            }
        });
        areaRecylerview.setAdapter(mAreaAdapter);

        regionRecylerview = (RecyclerView) view.findViewById(R.id.region_recylerview);
        regionRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mRegionAdapter = new RegionAdapter(R.mipmap.ic_shop_filter_select);
        mRegionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                compileRegion(position);
                dismiss();
                if (listener!=null){
                    // Reports the area at areaPostion together with the clicked sub-entry. The
                    // inserted sub-entry with id "0" is reported like any other.
                    listener.onSelectRegion(areaListBeanList.get(areaPostion),(ShopFilterEntity.AreaListBean.SqListBean) mRegionAdapter.getItem(position));
                }
            }
        });
        regionRecylerview.setAdapter(mRegionAdapter);
        group = (LinearLayout) view.findViewById(R.id.group);
        setContentView(view);
    }

    /**
     * 添加全城
     */
    private void addNull() {
        ShopFilterEntity.AreaListBean areaListBean=new ShopFilterEntity.AreaListBean();
        // For example, an incoming [A, B] becomes [whole-city, A, B], and the sub-lists of A and B
        // each gain the id "0" entry at index 0. A null sub-list is first replaced with an empty
        // one.
        areaListBean.area_id="0";
        areaListBean.area_name="全城";
        areaListBeanList.add(0,areaListBean);
        for (int i = 0; i < areaListBeanList.size(); i++) {
            // Index 0 is skipped because it is the whole-city entry just inserted, which gets no
            // sub-list here.
            if (i!=0){
                if (areaListBeanList.get(i).sq_list==null)
                    areaListBeanList.get(i).sq_list = new ArrayList<>();
                ShopFilterEntity.AreaListBean.SqListBean sqListBean=new ShopFilterEntity.AreaListBean.SqListBean();
                sqListBean.s_q_name="全部";
                sqListBean.s_q_id="0";
                areaListBeanList.get(i).sq_list.add(0,sqListBean);
            }
        }
    }

    /**
     * Marks only the left entry at position as selected and clears isSelect on every sub-entry of
     * every area. This way, a sub-entry chosen earlier does not show as selected when another area
     * is opened.
     */
    private void compileArea(int position) {
        for (int i = 0; i < mAreaAdapter.getData().size(); i++) {
            ((ShopFilterEntity.AreaListBean) mAreaAdapter.getItem(i)).isSelect = position == i;
            if (((ShopFilterEntity.AreaListBean) mAreaAdapter.getItem(i)).sq_list!=null){
                for (int j = 0; j <((ShopFilterEntity.AreaListBean) mAreaAdapter.getItem(i)).sq_list.size(); j++) {
                    ((ShopFilterEntity.AreaListBean) mAreaAdapter.getItem(i)).sq_list.get(j).isSelect=false;
                }
            }
        }
        mAreaAdapter.notifyDataSetChanged();

    }


    /**
     * Marks only the clicked sub-entry, within the sub-list currently shown, as selected.
     */
    private void compileRegion(int position) {
        for (int i = 0; i < mRegionAdapter.getData().size(); i++) {
            ((ShopFilterEntity.AreaListBean.SqListBean) mRegionAdapter.getItem(i)).isSelect = position == i;
        }
        mRegionAdapter.notifyDataSetChanged();

    }

    /**
     * Both adapters use the same item layout. The title's checked state and the icon's visibility
     * follow isSelect, so the icon shows only on the selected row.
     */
    private class AreaAdapter extends BaseQuickAdapter<ShopFilterEntity.AreaListBean, BaseViewHolder> {
        private int mLeftIcon;

        public AreaAdapter(List<ShopFilterEntity.AreaListBean> data,int leftIcon) {
            super(R.layout.item_filter, data);
            mLeftIcon=leftIcon;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopFilterEntity.AreaListBean item) {
            helper.setText(R.id.filter_tv_title, item.area_name);
            helper.setChecked(R.id.filter_tv_title, item.isSelect);
            helper.setBackgroundRes(R.id.filter_iv_leftIcon, mLeftIcon)
                    .setVisible(R.id.filter_iv_leftIcon, item.isSelect);
        }
    }

    private class RegionAdapter extends BaseQuickAdapter<ShopFilterEntity.AreaListBean.SqListBean, BaseViewHolder> {
        private int mLeftIcon;

        public RegionAdapter(int leftIcon) {
            super(R.layout.item_filter,new ArrayList<ShopFilterEntity.AreaListBean.SqListBean>());
            mLeftIcon = leftIcon;
        }
        @Override
        protected void convert(BaseViewHolder helper, ShopFilterEntity.AreaListBean.SqListBean item) {
            helper.setText(R.id.filter_tv_title, item.s_q_name);
            helper.setChecked(R.id.filter_tv_title, item.isSelect);
            helper.setBackgroundRes(R.id.filter_iv_leftIcon, mLeftIcon)
                    .setVisible(R.id.filter_iv_leftIcon, item.isSelect);
        }
    }

    public interface ShopRegionListener {
        void onSelectRegion(ShopFilterEntity.AreaListBean areaListBean, ShopFilterEntity.AreaListBean.SqListBean sqListBean);
        void onDismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height becomes the space between the anchor's bottom edge and
        // the bottom of the display; for example, a 1920-pixel display with the anchor bottom at
        // 400 gives 1520. Below API 24, the MATCH_PARENT height set in the constructor is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // Plays the top-to-bottom entry animation on the content group each time the window is
        // shown.
        if (group != null) {
            Animation set = AnimationUtils.loadAnimation(mContext, R.anim.set_up_to_down);
            group.startAnimation(set);
        }
    }
}
