/*
 * View callback that receives a LinkMicSend to show as the mic-link response list.
 */
package com.ixralio.live.mvp.version.anchor.viewfeature;

import com.ixralio.live.mvp.version.anchor.entity.LinkMicSend;

import me.jessyan.art.mvp.IView;

public interface ILinkMicResponseView extends IView {
    void showList(LinkMicSend invitationEntity);
}
