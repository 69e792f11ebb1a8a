/*
 * Splits a flat list of shop categories into pages of ten and shows each page as a five-column
 * grid inside a horizontally swiped ViewPager. setSortData slices the list, and initView builds
 * one RecyclerView per page up front and installs a new pager adapter that serves those prebuilt
 * views by position. Item taps are forwarded, with the tapped entity, to the OnItemClickLister.
 * onMeasure sets the pager's height from the current page's grid, so the pager is as tall as that
 * page rather than its parent.
 */
package com.ixralio.live.mvp.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class SortChangeView extends ViewPager {
    /**
     * Holds one prebuilt grid per page, in page order; HorizontallPager returns these views by
     * position.
     */
    List<RecyclerView> viewList = new ArrayList<>();

    /**
     * Holds the page slices from the last setSortData call; onMeasure only checks that at least
     * one page exists.
     */
    private List<List<ShopTypeEntity>> mPageDataList=new ArrayList<>();

    private OnItemClickLister lister;

    public List<List<ShopTypeEntity>> getmPageDataList() {
        return mPageDataList;
    }

    public SortChangeView(Context context) {
        this(context, null);
    }

    public SortChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickLister(OnItemClickLister lister) {
        this.lister = lister;
    }


    public void setSortData(List<ShopTypeEntity> gifts) {
        viewList.clear();
        int num = 10;//每页10个
        // This is ceiling division. 23 entries give 23 % 10 = 3, so 23 / 10 + 1 = 3 pages; 20
        // entries give exactly 2; an empty list gives 0 pages and an empty pager.
        int size = (gifts.size() % num == 0 ?
                gifts.size() / num : (gifts.size() / num + 1));//计算出总页数
        mPageDataList=new ArrayList<>();
        for (int i = 0; i < size; i++) {
            List<ShopTypeEntity> data=new ArrayList<>();
                // Each slice is copied into its own ArrayList, and the last page takes the
                // remainder, for example entries 20 to 22 of 23.
                data.addAll(gifts.subList(i * num, Math.min((i + 1) * num,gifts.size())));
                mPageDataList.add(data);
        }

        initView(mPageDataList);
    }








    /**
     * Every page is built eagerly, and a new adapter is set on each call so the pager's page count
     * follows the latest data.
     */
    private void initView(List<List<ShopTypeEntity>> datas) {
        for (int i = 0; i < datas.size(); i++) {
            final List<ShopTypeEntity> data = datas.get(i);
            final RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            GiftAdapter giftAdapter = new GiftAdapter(data);
            giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (lister != null) {
                        // position is local to this page's grid, so it indexes this page's slice,
                        // not the full input list.
                        lister.onItemClick(data.get(position));
                    }
                }
            });
            recyclerView.setAdapter(giftAdapter);
            giftAdapter.setNewData(data);
            viewList.add(recyclerView);
        }

        setAdapter(new HorizontallPager());
    }

    public int getViewSize() {
        return viewList.size();
    }

    public void clearView() {
        mPageDataList.clear();
        // After this both lists are null; getCount then reports 0 and onMeasure skips its custom
        // height.
        mPageDataList=null;
        viewList.clear();
        viewList=null;
        removeAllViews();
    }

    //点击事件的监听
    public interface OnItemClickLister {
        void onItemClick(ShopTypeEntity entity);
    }


    public class GiftAdapter extends BaseQuickAdapter<ShopTypeEntity, BaseViewHolder> {

        public GiftAdapter(List<ShopTypeEntity> data) {
            super(R.layout.item_change_sort_menu, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopTypeEntity item) {
            // Images load through the app component's image loader using the application context
            // rather than this view's context.
            ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader()
                    .loadImage(YSJApplication.getContext(), ImageConfigImpl.builder().imageView((ImageView) helper.getView(R.id.menu_iv_logo))
                            .url(item.pic_url).build());
            helper.setText(R.id.menu_tv_name, item.typeName);
        }
    }


    private class HorizontallPager extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList == null ? 0 : viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Left empty, so a page that has been attached stays a child of the pager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Only adds the page if it is not already attached, which avoids
            // attaching one view twice.
            if (viewList.get(position).getParent() == null) {
                container.addView(viewList.get(position));
            }

            // The view itself is the page key, which isViewFromObject matches by identity.
            return viewList.get(position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int currentItem = getCurrentItem();
        // With no pages or no adapter, the parent's height spec passes through unchanged.
        if (mPageDataList!=null&&mPageDataList.size()>0&&getAdapter()!=null) {
            // Calling instantiateItem here attaches the current page if it is not yet a child; the
            // parent check there keeps it from being added twice.
            RecyclerView view = ((RecyclerView) getAdapter().instantiateItem(this, currentItem));
            int height = 0;
            if (view != null) {
                // The grid is measured with the pager's width and an unspecified height so it
                // reports its full content height.
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = view.getMeasuredHeight();
                // Only the bottom padding is counted, doubled. For example, a 300 px grid with 10
                // px bottom padding gives 320 px, which is then forced as an exact height.
                height = h + getPaddingBottom() * 2;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
