/*
 * View callback that receives an anchor's invitation settings for display.
 */
package com.ixralio.live.mvp.version.anchor.viewfeature;

import com.ixralio.live.mvp.version.anchor.entity.AnchorInvitationEntity;

import me.jessyan.art.mvp.IView;

public interface IAnchorInvitationSettingView extends IView {
    void showSetting(AnchorInvitationEntity setting);
}
