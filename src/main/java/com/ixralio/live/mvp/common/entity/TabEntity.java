/*
 * Title-only tab data for CommonTabLayout. getTabTitle returns the title given to the constructor.
 */
package com.ixralio.live.mvp.common.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * CommonTabLayout 的标签数据: 只有标题, 没有图标
 */
public class TabEntity implements CustomTabEntity {

    public String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Zero means no icon resource, both selected and unselected.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
