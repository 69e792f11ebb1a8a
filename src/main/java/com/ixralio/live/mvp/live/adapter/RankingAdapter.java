/*
 * Binds ranking rows to the item_ranking layout. Each RankingBean becomes one row with a rank
 * number, name, follow button, sex icon, a coloured amount line and two remotely loaded images.
 * The ranking type and profit type given to the constructor stay fixed for the adapter's life, and
 * they choose the verb prefix and the currency used by every row. Images go through the app-wide
 * ImageLoader fetched once in the constructor, and onViewRecycled clears the same two image views
 * when a holder is recycled.
 */
package com.ixralio.live.mvp.live.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.live.entity.RankingEntity;

import java.util.ArrayList;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class RankingAdapter extends BaseQuickAdapter<RankingEntity.RankingBean, BaseViewHolder> {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    private int profitType;//1:金币，2:椒币
    private String mRankingType;    //1:收到，其他:贡献

    /**
     * Starts with an empty ArrayList, so rows appear only after data is set on the adapter.
     */
    public RankingAdapter(String mRankingType, int profitType) {
        super(R.layout.item_ranking, new ArrayList<>());
        this.mRankingType = mRankingType;
        this.profitType = profitType;
        // The AppComponent and its ImageLoader are looked up once here, from the application
        // context, and reused for every bind and recycle.
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingEntity.RankingBean item) {
        // The rank shown is the layout position plus 3, so the row at position 0 displays 4. The
        // follow button's checked state and its label both depend on is_follow being exactly "1".
        // The button's click is registered as a child click on the adapter.
        helper.setText(R.id.ranking_tv_number, String.valueOf(helper.getLayoutPosition() + 3))
                .setText(R.id.ranking_tv_name, item.nick_name)
                .setChecked(R.id.ranking_tv_attention, item.is_follow.equals("1"))
                .setText(R.id.ranking_tv_attention, item.is_follow.equals("1") ? "已关注" : "+ 关注")
                .addOnClickListener(R.id.ranking_tv_attention);
        // "0" gets the default icon, "1" gets the man icon, and any other value gets the woman
        // icon.
        if (item.sex.equals("0")) {  //未知
            helper.setImageResource(R.id.ranking_iv_sex, R.mipmap.ic_sex_default);
        } else {
            helper.setImageResource(R.id.ranking_iv_sex, item.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
        }
        // The text is a 2-character prefix, then the amount, then a 2-character currency name.
        SpannableStringBuilder  builder = new SpannableStringBuilder();
        if(mRankingType.equals("1")){
            builder.append("收到");
        }else{
            builder.append("贡献");
        }
        // profitType 1 shows amount with 金币 and 2 shows integral_count with 椒币. Any other value
        // appends nothing after the prefix.
        switch (profitType) {
            case 1:
                builder.append(item.amount);
                builder.append("金币");
                break;
            case 2:
                builder.append(item.integral_count);
                builder.append("椒币");
                break;
        }
        // The span runs from index 2 to length minus 2, so it colours only the number between the
        // two-character prefix and suffix. For example, "收到" + "150" + "金币" is 7 characters, and
        // the span [2,5) covers "150".
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.goldColor)),
                2, builder.toString().length() -2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.ranking_tv_gold, builder);
        // The avatar is cropped to a circle and shows a placeholder until the image loads.
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl
                .builder()
                .imageView(helper.getView(R.id.ranking_iv_icon))
                .placeholder(R.mipmap.ic_default_icon)
                .url(item.head_url)
                .isCircle(true)
                .build());
        // The level icon has no placeholder, so the view stays empty until the image arrives.
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl
                .builder()
                .imageView(helper.getView(R.id.ranking_iv_levelIcon))
                .url(item.level_pic_url)
                .build());
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // The check skips clearing if the loader fields are not set.
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                    .builder()
                    .imageViews(holder.getView(R.id.ranking_iv_icon), holder.getView(R.id.ranking_iv_levelIcon))
                    .build());
        }
    }
}
