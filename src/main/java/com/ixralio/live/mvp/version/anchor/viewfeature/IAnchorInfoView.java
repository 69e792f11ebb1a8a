/*
 * View callbacks for an anchor info screen: it receives user details and is told about mute,
 * follow-state and blacklist changes.
 */
package com.ixralio.live.mvp.version.anchor.viewfeature;

import com.ixralio.live.mvp.user.entity.UserInfoEntity;

import me.jessyan.art.mvp.IView;

public interface IAnchorInfoView extends IView {
    void showUserInfo(UserInfoEntity userInfoEntity);

    void showNoSpeak();

    void showFollow(String changeFollow);

    void showAddBackList();

    void deleteBackList();
}
