package com.ixralio.live.mvp.dynamic.view;

import android.text.TextUtils;

import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity;
import com.ixralio.live.mvp.live.entity.ShareEntity;
import com.ixralio.live.mvp.live.view.PushShareDialog;

/**
 * 分享动态: the share sheet for a post. The post's share_url is shared with its title (or the
 * author's name), its text and its first picture.
 */
public class DynamicShareDialog extends PushShareDialog {

    public DynamicShareDialog() {
    }

    /**
     * A null dynamic shares an empty ShareEntity. Returns this so calls can be chained.
     */
    public DynamicShareDialog setShareBean(DynamicInfoEntity dynamic) {
        ShareEntity entity = new ShareEntity();
        if (dynamic != null) {
            entity.shareUrl = dynamic.share_url;
            // An empty title falls back to the author's nick_name followed by 的动态.
            entity.title = !TextUtils.isEmpty(dynamic.title) ? dynamic.title : dynamic.nick_name + "的动态";
            entity.desc = TextUtils.isEmpty(dynamic.content) ? "" : dynamic.content;
            // pic_url is a comma-separated list; its first picture is the thumbnail.
            if (!TextUtils.isEmpty(dynamic.pic_url)) {
                // With no comma, the whole value is the picture.
                entity.picUrl = dynamic.pic_url.split(",")[0];
            }
        }
        setShareBean(entity);
        return this;
    }
}
