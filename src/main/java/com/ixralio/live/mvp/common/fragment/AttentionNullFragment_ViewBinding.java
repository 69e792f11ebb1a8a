/*
 * Butter Knife binding for AttentionNullFragment: the constructor finds the list, the refresh
 * layout and the group by id under source and stores them in the fragment's fields, and unbind
 * sets those fields back to null.
 */
package com.ixralio.live.mvp.common.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class AttentionNullFragment_ViewBinding implements Unbinder {
    private AttentionNullFragment target;

    public AttentionNullFragment_ViewBinding(AttentionNullFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.attentionRecyclerview = Utils.findRequiredViewAsType(source, R.id.attention_recyclerview, "field 'attentionRecyclerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.attentionLvGroup = Utils.findRequiredViewAsType(source, R.id.attention_lv_group, "field 'attentionLvGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AttentionNullFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attentionRecyclerview = null;
        target.swipeLayout = null;
        target.attentionLvGroup = null;
    }
}
