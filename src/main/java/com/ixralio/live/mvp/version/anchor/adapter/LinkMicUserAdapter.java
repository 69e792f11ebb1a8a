/*
 * Shows link-mic candidates as a multi-type list in which each LinkMicUserInfoEntity's type field
 * picks the row layout. BaseMultiItemQuickAdapter inflates the layout registered for that type,
 * then calls convert with the same item. User rows show an avatar, a nickname with a sex icon and
 * an invitation button. Title rows show one line of text. A type with no registered layout has no
 * branch in convert, so nothing is bound for it.
 */
package com.ixralio.live.mvp.version.anchor.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity;
import com.ixralio.live.mvp.version.util.ImageParseUtil;

import java.util.List;

public class LinkMicUserAdapter extends BaseMultiItemQuickAdapter<LinkMicUserInfoEntity, BaseViewHolder> {

    public LinkMicUserAdapter(List<LinkMicUserInfoEntity> data) {
        super(data);
        // 0: user row, 1: section title row
        addItemType(0, R.layout.item_link_mic);
        addItemType(1, R.layout.item_link_mic_list_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkMicUserInfoEntity item) {
        switch (item.type) {
            case 0:
                // Registers the invitation view as a child click target, so taps reach the
                // adapter's child-click listener set by the owning screen.
                helper.addOnClickListener(R.id.invitation);
                AppCompatImageView headUrl = helper.getView(R.id.head_url);
                AppCompatTextView userName = helper.getView(R.id.name);
                AppCompatTextView invitation = helper.getView(R.id.invitation);
                ImageParseUtil.showCircleImage(mContext, headUrl, item.head_url);
                userName.setText(item.nick_name);
                // The sex value picks the icon drawn after the name: 0 shows secrecy, 1 shows man,
                // 2 shows women. Any other value runs none of these calls, so the name's end
                // drawable is left as it was.
                if (item.sex == 0) {
                    userName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_sex_secrecy), null);
                } else if (item.sex == 1) {
                    userName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_sex_man), null);
                } else if (item.sex == 2) {
                    userName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_sex_women), null);
                }
                break;

            case 1:
                // Title rows have no separate title field; the nick_name field supplies the
                // heading text.
                helper.setText(R.id.link_mic_type, item.nick_name);
                break;
        }
    }


}
