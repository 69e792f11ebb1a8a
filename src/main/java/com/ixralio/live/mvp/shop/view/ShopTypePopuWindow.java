/*
 * Shows a full-width drop-down list of shop goods categories and reports which one the user picks.
 * The constructor first puts an "all" entry with id "0" at the top of the list, then builds a
 * RecyclerView whose rows take their highlight from each entity's isSelect flag. Tapping an
 * unselected row closes the popup, moves the flag to that row and passes the entity to the
 * ShopTypeListener. Every dismissal also reaches the listener's onDismiss.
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
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;

import java.util.List;

/**
 * 店铺商品分类弹窗
 */
public class ShopTypePopuWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private ShopTypeAdapter mTypeAdapter ;
    private ShopTypeListener listener;
    private RecyclerView typeRecylerview;
    /**
     * This is the caller's own list object, so the entry inserted by addNull also appears in the
     * caller's list.
     */
    private List<ShopTypeEntity> childTypeList = null;
    private Context mContext;

    public ShopTypePopuWindow(Context context, List<ShopTypeEntity> list, ShopTypeListener listener) {
        this.mTypeAdapter = null;
        this.childTypeList = list;
        this.mContext = context;
        this.listener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(this);
        // Must run before initView so the adapter is built with the "all" entry already at index
        // 0.
        addNull();
        initView();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private void addNull() {
        ShopTypeEntity entity = new ShopTypeEntity();
        entity.typeId = "0";
        entity.typeName = "全部";
        // Inserting at index 0 shifts every supplied category down by one, so a category's adapter
        // position is one higher than its index in the list as passed in.
        childTypeList.add(0, entity);
    }

    private void initView() {

        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_shop_type, null);

        typeRecylerview = mRootView.findViewById(R.id.type_recylerview);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        typeRecylerview.setLayoutManager(mLayoutManager);
        View touchView = mRootView.findViewById(R.id.touchView);
        touchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without changing the selection or calling onSelectType, though onDismiss
                // still fires.
                dismiss();
            }
        });

        mTypeAdapter = new ShopTypeAdapter(childTypeList, R.mipmap.ic_shop_filter_select);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected does nothing, so the popup stays open
                // and onSelectType is not called again.
                if (!mTypeAdapter.getItem(position).isSelect) {
                    dismiss();
                    // The flags change before the listener runs, so the caller receives the picked
                    // entity with isSelect already true.
                    compileType(position);
                    if (mTypeAdapter != null && listener != null) {
                        listener.onSelectType(mTypeAdapter.getItem(position));
                    }
                }

            }
        });
        typeRecylerview.setAdapter(mTypeAdapter);
        setContentView(mRootView);


    }

    /**
     * Sets isSelect on the given position only and clears it everywhere else. For example,
     * position 2 of five rows leaves rows 0, 1, 3 and 4 false. notifyDataSetChanged then redraws
     * every row.
     */
    private void compileType(int type) {
        for (int i = 0; i < mTypeAdapter.getData().size(); i++) {
            mTypeAdapter.getItem(i).isSelect = (type == i ? true : false);
        }
        mTypeAdapter.notifyDataSetChanged();

    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height becomes the screen height minus the bottom of the
        // anchor's visible rectangle, for example 1920 - 400 = 1520 px, so the popup fills only
        // the space below the anchor. Lower versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
        if (typeRecylerview != null) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.set_up_to_down);
            typeRecylerview.startAnimation(animation);
        }
    }

    private class ShopTypeAdapter extends BaseQuickAdapter<ShopTypeEntity, BaseViewHolder> {
        private int mLeftIcon;

        public ShopTypeAdapter(List<ShopTypeEntity> list, int leftIcon) {
            super(R.layout.item_filter, list);
            mLeftIcon = leftIcon;
        }

        @Override
        protected void convert(BaseViewHolder helper, final ShopTypeEntity item) {
            helper.setText(R.id.filter_tv_title, item.typeName);
            helper.setChecked(R.id.filter_tv_title, item.isSelect);
            // The icon is set on every row but shown only on the selected one, next to the checked
            // title.
            helper.setBackgroundRes(R.id.filter_iv_leftIcon, mLeftIcon)
                    .setVisible(R.id.filter_iv_leftIcon, item.isSelect);
        }
    }


    public interface ShopTypeListener {
        void onSelectType(ShopTypeEntity shopTypeEntity);

        void onDismiss();
    }
}
