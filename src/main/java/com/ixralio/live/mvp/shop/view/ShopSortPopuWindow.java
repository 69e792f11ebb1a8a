/*
 * Dropdown that offers three fixed sort orders and reports the chosen one through a listener. The
 * constructor first builds the three entries and then the list bound to them; none starts out
 * selected. Picking an entry that is not already selected dismisses the window, marks only that
 * entry, and passes it to the listener. Every dismissal also forwards onDismiss. showAsDropDown
 * sizes the window to the space below the anchor on newer platforms and animates the list in.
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
 * 排序弹窗
 */
public class ShopSortPopuWindow extends PopupWindow implements PopupWindow.OnDismissListener{

    private Context mContext;
    /**
     * This list is owned by the window and handed to the adapter, so isSelect changes made here
     * carry over between showings of the same instance.
     */
    private List<ShopFilterEntity.DistanceListBean> distanceListBeans=new ArrayList<>();
    private RecyclerView sortRecylerview;
    private ShopSortAdapter mTortAdapter=null;
    private ShopSortListener listener;

    public ShopSortPopuWindow(Context mContext, ShopSortListener listener) {
        this.mContext=mContext;
        this.listener=listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(this);
        // The entries are added before the adapter is created, so the first layout already shows
        // all three.
        addSortData();
        initView();
    }
    @Override
    public void onDismiss() {
        if (listener!=null)
            listener.onDismiss();
    }

    private void addSortData(){
        // i runs from 1 to 3 and picks both the entry's value and its name, in that order.
        for (int i = 1; i <=3 ; i++) {
            ShopFilterEntity.DistanceListBean filterEntity=new ShopFilterEntity.DistanceListBean();
            filterEntity.value=(i+"".trim());
            if (i==1){
                filterEntity.name="默认排序";
            }else if (i==2){
                filterEntity.name="离我最近";;
            }else {
                filterEntity.name="按点击量";;
            }
            distanceListBeans.add(filterEntity);
        }
    }

    private void initView(){
        View view=LayoutInflater.from(mContext).inflate(R.layout.view_shop_sort,null);
        sortRecylerview= (RecyclerView) view.findViewById(R.id.sort_recylerview);
        view.findViewById(R.id.touchView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sortRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mTortAdapter=new ShopSortAdapter(distanceListBeans,R.mipmap.ic_shop_filter_select);
        mTortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the current sort again is ignored, so the listener fires only when the
                // selection changes.
                if (!((ShopFilterEntity.DistanceListBean)mTortAdapter.getItem(position)).isSelect){
                    // The window is dismissed before the marks change. compileType still refreshes
                    // the adapter, so the new mark shows the next time the window opens.
                    dismiss();
                    compileType(position);
                    if (mTortAdapter!=null&&listener!=null)
                    listener.onSelectSort((ShopFilterEntity.DistanceListBean) mTortAdapter.getItem(position));
                }
            }
        });
        sortRecylerview.setAdapter(mTortAdapter);
        setContentView(view);
    }

    /**
     * 设置item状态
     * @param position
     */
    private void compileType(int position){
        // For example, position 1 sets isSelect to true on entry 1 and to false on entries 0 and
        // 2, then redraws the list.
        for (int i = 0; i < mTortAdapter.getData().size(); i++) {
            ((ShopFilterEntity.DistanceListBean)mTortAdapter.getItem(i)).isSelect = position == i;
        }
        mTortAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height becomes the display height minus the anchor's bottom
        // edge; for example, 1920 - 400 = 1520 pixels. Otherwise, the MATCH_PARENT height from the
        // constructor stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h =anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // Replays the top-to-bottom entry animation on the list each time the window is shown.
        if (sortRecylerview!=null){
            Animation set = AnimationUtils.loadAnimation(mContext, R.anim.set_up_to_down);
            sortRecylerview.startAnimation(set);
        }
    }

    /**
     * The icon is visible and the title checked only on the entry whose isSelect is true.
     */
    private class ShopSortAdapter extends BaseQuickAdapter<ShopFilterEntity.DistanceListBean, BaseViewHolder> {
        private int mLeftIcon;

        public ShopSortAdapter(List<ShopFilterEntity.DistanceListBean> data,int leftIcon) {
            super(R.layout.item_filter, data);
            mLeftIcon=leftIcon;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopFilterEntity.DistanceListBean item) {
            helper.setText(R.id.filter_tv_title, item.name);
            helper.setChecked(R.id.filter_tv_title, item.isSelect);
            helper.setBackgroundRes(R.id.filter_iv_leftIcon, mLeftIcon)
                    .setVisible(R.id.filter_iv_leftIcon, item.isSelect);
        }
    }

    /**
     * onSelectSort receives the clicked entry after its isSelect flag has been set. onDismiss is
     * called on every dismissal, whether it comes from a pick, the touchView or an outside touch.
     */
    public interface ShopSortListener{
        void onSelectSort(ShopFilterEntity.DistanceListBean distanceListBean);
        void onDismiss();
    }
}
