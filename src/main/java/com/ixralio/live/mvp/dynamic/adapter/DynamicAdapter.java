/*
 * Binds each feed post (DynamicInfoEntity) into one R.layout.item_dynamic row. The row holds an
 * avatar and level badge loaded through the app's image loader, a name, a relative time, like and
 * comment counts, and a text block that collapses to three lines with a tap toggle. It also sets a
 * sex icon, follow, more and delete buttons that depend on who owns the post, and a nested photo
 * grid. The status passed at construction decides whether the follow button can appear at all.
 * Button taps are not handled here but registered as child clicks for the hosting screen's
 * listener, and the nested grid is built later in a posted runnable because its cell sizes depend
 * on the measured width.
 */
package com.ixralio.live.mvp.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.library.tool.util.DateUtil;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class DynamicAdapter extends BaseQuickAdapter<DynamicInfoEntity, BaseViewHolder> {

    /**
     * Screen type chosen by the creator; convert only compares it against one value, to decide
     * whether the follow button may appear.
     */
    int status;
    /**
     * The app component and its image loader are looked up once from the application context and
     * reused for every row.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public DynamicAdapter(int status) {
        super(R.layout.item_dynamic);
        this.status = status;
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicInfoEntity item) {
        // The avatar is loaded as a circle with a default icon while it loads; the level badge
        // below has no placeholder.
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl.builder().imageView(holder.getView(R.id.dynamic_iv_icon)).placeholder(R.mipmap.ic_default_icon).url(item.head_url).isCircle(true).build());
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl.builder().imageView(holder.getView(R.id.dynamic_iv_levelIcon)).url(item.level_pic_url).build());

        // In this adapter library setGone shows the view when the flag is true and sets it GONE
        // when false, so the content group appears only for non-empty text; the like view is
        // checked only when is_like is "1".
        holder.setText(R.id.dynamic_tv_name, item.nick_name)
                .setText(R.id.dynamic_tv_time, DateUtil.fromToday((new Date(DateUtil.convert(item.add_time)))))
                .setChecked(R.id.dynamic_tv_like, item.is_like.equals("1") ? true : false)
                .setText(R.id.dynamic_tv_like, ArtUtils.getMaxCount(item.like_count))
                .setText(R.id.dynamic_tv_contentnumber, ArtUtils.getMaxCount(item.comment_count))
                .setGone(R.id.dynamic_lv_contentgroup, item.content.isEmpty() ? false : true);

        // 文字内容的显示
        TextView tvContent = (TextView) holder.getView(R.id.dynamic_tv_content);
        TextView tvShow = (TextView) holder.getView(R.id.expand_collapse);

        // Empty text hides both the text and its toggle, so a recycled row never keeps an older
        // post's text visible.
        if (item.content.isEmpty()) {
            tvContent.setVisibility(View.GONE);
            tvShow.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.content);
            // Resets to the collapsed three-line state and its toggle label on every bind, because
            // the holder may come back expanded from another post.
            tvContent.setMaxLines(3);
            tvShow.setText("全文");
            // The line count is only known after layout, so it is read in a pre-draw listener
            // instead of right after setText.
            tvContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing the listener first keeps the check to one pass per bind; otherwise
                    // it would run before every frame.
                    tvContent.getViewTreeObserver().removeOnPreDrawListener(this);

                    // More than 3 lines shows the toggle; the collapsed state is restored on each
                    // bind.
                    if (tvContent.getLineCount() > 3) {
                        tvShow.setVisibility(View.VISIBLE);

                        tvShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (tvShow.getText().equals("全文")) {
                                    // 1024 lines serves as a bound large enough to show the whole
                                    // text; the current label decides the direction, so each tap
                                    // flips between the expanded and collapsed states.
                                    tvContent.setMaxLines(1024);
                                    tvShow.setText("收起");
                                } else {
                                    tvContent.setMaxLines(3);
                                    tvShow.setText("全文");
                                }
                            }
                        });
                    } else {
                        tvShow.setVisibility(View.GONE);
                    }
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
            });
        }

        // Sex "0" gets the neutral icon, "1" the male icon, and any other value the female icon.
        if (item.sex.equals("0")) {
            holder.setImageResource(R.id.dynamic_iv_sex, R.mipmap.ic_sex_default);
        } else {
            holder.setImageResource(R.id.dynamic_iv_sex, item.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
        }

        // 该页面类型不显示关注按钮
        if (status == 11141123) {
            holder.setGone(R.id.dynamic_tv_attention, false);
        } else {

            // For a logged-in user, their own posts show delete and hide more and follow; other
            // users' posts show more, and show follow only when is_follow is not "1".
            if (UserHelper.isLogin()) {
                holder.setGone(R.id.dynamic_iv_more, item.u_id.equals(UserHelper.getUserID()) ? false : true);
                holder.setGone(R.id.dynamic_iv_delete, item.u_id.equals(UserHelper.getUserID()) ? true : false);
                holder.setGone(R.id.dynamic_tv_attention, item.u_id.equals(UserHelper.getUserID()) || item.is_follow.equals("1") ? false : true);
            } else {
                // Logged-out viewers see follow and more, but never delete.
                holder.setGone(R.id.dynamic_tv_attention, true);
                holder.setGone(R.id.dynamic_iv_more, true);
                holder.setGone(R.id.dynamic_iv_delete, false);
            }
        }

        // These taps go to the item-child click listener set by the host, which tells them apart
        // by view id.
        holder.addOnClickListener(R.id.dynamic_iv_share)
                .addOnClickListener(R.id.dynamic_tv_like)
                .addOnClickListener(R.id.dynamic_tv_attention)
                .addOnClickListener(R.id.dynamic_iv_more)
                .addOnClickListener(R.id.dynamic_iv_delete)
                .addOnClickListener(R.id.dynamic_tv_contentnumber)
                .addOnClickListener(R.id.dynamic_iv_icon);

        RecyclerView photoRecyclerview = (RecyclerView) holder.getView(R.id.dynamic_tv_photo);
        ((DefaultItemAnimator) photoRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false); // 去除图片点击刷新的闪烁效果

        // pic_url is a comma-separated list; for example "a.jpg,b.jpg,c.jpg" gives three photos
        // and a three-column grid.
        if (item.pic_url.isEmpty()) photoRecyclerview.setVisibility(View.GONE);
        else {
            photoRecyclerview.setVisibility(View.VISIBLE);
            List<String> photos = Arrays.asList(item.pic_url.split(","));


            // The width is read in a posted runnable rather than during bind, when a freshly
            // inflated view can still report zero width.
            photoRecyclerview.post(new Runnable() {
                @Override
                public void run() {
                    int width = photoRecyclerview.getWidth();

                    // Each cell side is (width minus the total margins) divided by the column
                    // count, with 10 px per cell split over both sides; width 330 gives three
                    // cells of 100 plus 10 each, which is 330, or two cells of (330 - 20) / 2 =
                    // 155 plus 10.
                    if (photos.size() > 2) {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                        photoRecyclerview.setLayoutManager(gridLayoutManager);
                        photoRecyclerview.setAdapter(new DynamicPhotoAdapter(photos, (width - 30) / 3, 10));
                    } else if (photos.size() == 2) {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                        photoRecyclerview.setLayoutManager(gridLayoutManager);
                        photoRecyclerview.setAdapter(new DynamicPhotoAdapter(photos, (width - 20) / 2, 10));
                    } else {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
                        photoRecyclerview.setLayoutManager(gridLayoutManager);
                        // A single photo fills two thirds of the width (330 gives 330 / 3 * 2 =
                        // 220) with no margin; a video post shows its single cover at full width
                        // and passes the video URL so a tap plays it.
                        if (TextUtils.isEmpty(item.video_url)) {
                            photoRecyclerview.setAdapter(new DynamicPhotoAdapter(photos, width / 3 * 2, 0));
                        } else {
                            photoRecyclerview.setAdapter(new DynamicPhotoAdapter(photos, width, 0, true, item.video_url));
                        }
                    }

                }
            });
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Nothing is cleared on recycle here; every row is fully rebound in convert.
        super.onViewRecycled(holder);
    }

}
