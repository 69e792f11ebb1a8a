/*
 * View callbacks for the online-user list: one delivers a fetched list, the other signals that a
 * refresh failed.
 */
package com.ixralio.live.mvp.version.anchor.viewfeature;

import com.ixralio.live.mvp.version.anchor.entity.LivePeopleListEntity;

import me.jessyan.art.mvp.IView;

public interface IUserOnLineListView extends IView {
    void showPeopleList(LivePeopleListEntity peopleListEntity);

    void showRefreshError();
}
