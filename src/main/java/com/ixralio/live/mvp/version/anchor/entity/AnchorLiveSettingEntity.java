package com.ixralio.live.mvp.version.anchor.entity;

import android.graphics.drawable.Drawable;

/**
 * One entry of the anchor's live tool menu (AnchorLiveSettingDialog). The id is the entry's index
 * and selects the action; state is used by the mute entry (0 sound on, 1 muted); the message entry
 * shows messageNum as a badge when needShowMessage is set.
 */
public class AnchorLiveSettingEntity {
    private int id;
    private String name;
    private Drawable resId;
    private int state;
    private int messageNum;
    private boolean needShowMessage;

    public AnchorLiveSettingEntity(int id, String name, Drawable resId) {
        this.id = id;
        this.name = name;
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Drawable getResId() {
        return resId;
    }

    public void setResId(Drawable resId) {
        this.resId = resId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public boolean isNeedShowMessage() {
        return needShowMessage;
    }

    public void setNeedShowMessage(boolean needShowMessage) {
        this.needShowMessage = needShowMessage;
    }
}
