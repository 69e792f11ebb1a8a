/*
 * Pages a category's gifts in a ViewPager, each page a 4-column RecyclerView bound to its slice of
 * mGifts. setGiftData must run first: it copies the list, cuts it into per-page adapters and sets
 * the pager adapter. The selection lives in each gift's isChecked flag. So select and resetData
 * change the flags on the shared gift objects and refresh every page, and select then reports the
 * tapped gift.
 */
package com.ixralio.live.mvp.live.view.gift;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixralio.live.mvp.live.entity.GiftEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 礼物分页: the gifts of one category laid out 4 x 2 per page, one page after another. Tapping a
 * gift selects it (only one gift is selected at a time) and reports it with the category type.
 */
public class GiftChangeView extends ViewPager {

    /**
     * Eight per page in four columns gives two rows.
     */
    private static final int COLUMNS = 4;
    private static final int PAGE_SIZE = 8;

    /**
     * Holds the same gift objects as the caller's list, so isChecked changes are seen through
     * both.
     */
    private final List<GiftEntity.LiveBean> mGifts = new ArrayList<>();
    /**
     * One adapter per page, kept across page re-creation so a page that is destroyed and rebuilt
     * reuses it.
     */
    private final List<GiftGridAdapter> mPageAdapters = new ArrayList<>();
    private String mType;
    private OnItemClickLister mListener;

    public interface OnItemClickLister {
        void onItemClick(GiftEntity.LiveBean giftEntity, String type);
    }

    public GiftChangeView(@NonNull Context context) {
        super(context);
    }

    public GiftChangeView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGiftData(List<GiftEntity.LiveBean> gifts, String type, OnItemClickLister listener) {
        mGifts.clear();
        if (gifts != null) mGifts.addAll(gifts);
        mType = type;
        mListener = listener;
        mPageAdapters.clear();
        // Rounds up: 17 gifts give (17 + 7) / 8 = 3 pages of 8, 8 and 1; no gifts give none.
        int pages = (mGifts.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        for (int i = 0; i < pages; i++) {
            int from = i * PAGE_SIZE;
            int to = Math.min(from + PAGE_SIZE, mGifts.size());
            // subList views are backed by mGifts, so the flags and order each page sees are those
            // of mGifts itself.
            mPageAdapters.add(new GiftGridAdapter(mGifts.subList(from, to)));
        }
        // A new pager adapter is set each time, so the pages are rebuilt from the new adapters.
        setAdapter(new GiftPagerAdapter());
    }

    /**
     * 清除选中状态
     */
    public void resetData() {
        // Clears the flags on all pages without calling the listener.
        for (GiftEntity.LiveBean gift : mGifts) {
            gift.isChecked = false;
        }
        for (GiftGridAdapter adapter : mPageAdapters) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Compares by identity, so only this gift object ends up checked.
     */
    private void select(GiftEntity.LiveBean gift) {
        for (GiftEntity.LiveBean item : mGifts) {
            item.isChecked = item == gift;
        }
        // Every page is refreshed because the previously checked gift may sit on another page.
        for (GiftGridAdapter adapter : mPageAdapters) {
            adapter.notifyDataSetChanged();
        }
        // Runs on every tap, also when the gift was already checked.
        if (mListener != null) {
            mListener.onItemClick(gift, mType);
        }
    }

    private class GiftPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPageAdapters.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh RecyclerView per page instance; the selection survives because it is stored
            // on the gifts.
            RecyclerView page = new RecyclerView(container.getContext());
            page.setLayoutManager(new GridLayoutManager(container.getContext(), COLUMNS));
            page.setAdapter(mPageAdapters.get(position));
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private class GiftGridAdapter extends RecyclerView.Adapter<GiftHolder> {
        private final List<GiftEntity.LiveBean> mPageGifts;

        GiftGridAdapter(List<GiftEntity.LiveBean> pageGifts) {
            mPageGifts = pageGifts;
        }

        @NonNull
        @Override
        public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull GiftHolder holder, int position) {
            // position counts within this page's slice, not the whole list.
            final GiftEntity.LiveBean gift = mPageGifts.get(position);
            Context context = holder.itemView.getContext();
            ArtUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                    ImageConfigImpl.builder().url(gift.iconPicUrl != null ? gift.iconPicUrl : gift.picUrl).imageView(holder.icon).build());
            holder.name.setText(gift.giftName);
            holder.price.setText(gift.price);
            // Reset to null when unchecked because holders are reused for other gifts.
            holder.itemView.setBackground(gift.isChecked ? holder.checkedBackground : null);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(gift);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPageGifts.size();
        }
    }

    private static class GiftHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView price;
        final GradientDrawable checkedBackground;

        GiftHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout item = (LinearLayout) itemView;
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = (int) (6 * density);
            item.setPadding(pad, pad, pad, pad);
            // Width fills the grid cell, so each item takes a quarter of the page width.
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            icon = new ImageView(context);
            int size = (int) (48 * density);
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            name = new TextView(context);
            name.setTextColor(Color.WHITE);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setSingleLine(true);
            item.addView(name);
            price = new TextView(context);
            price.setTextColor(0xFFFFDD53);
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            price.setSingleLine(true);
            item.addView(price);

            checkedBackground = new GradientDrawable();
            // Outline only, no fill: a stroke of the density cast to int, e.g. 2 px at density
            // 2.75.
            checkedBackground.setStroke((int) density, 0xFFFF5A7A);
            checkedBackground.setCornerRadius(6 * density);
        }
    }
}
