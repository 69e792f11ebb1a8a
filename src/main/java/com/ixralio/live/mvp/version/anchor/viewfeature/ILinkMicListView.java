/*
 * View callback that receives an InvitationEntity to show as the mic-link list.
 */
package com.ixralio.live.mvp.version.anchor.viewfeature;

import com.ixralio.live.mvp.version.anchor.entity.InvitationEntity;

import me.jessyan.art.mvp.IView;

public interface ILinkMicListView extends IView {
    void showList(InvitationEntity invitationEntity);
}
