/*
 * View callbacks telling a screen to start or cancel a mic link, each given the LinkMicSend data.
 */
package com.ixralio.live.mvp.version.anchor.viewfeature;

import com.ixralio.live.mvp.version.anchor.entity.LinkMicSend;

import me.jessyan.art.mvp.IView;

public interface ILinkMicIngView extends IView {
    void startLinkMic(LinkMicSend linkMicSend);

    void cancelLinkMic(LinkMicSend linkMicSend);
}
