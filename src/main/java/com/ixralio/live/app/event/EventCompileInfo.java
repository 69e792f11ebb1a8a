/*
 * Event that returns an edited value as a type string and its new content.
 */
package com.ixralio.live.app.event;

/**
 * 修改数据返回
 */
public class EventCompileInfo {
    public String type;
    public String content;

    public EventCompileInfo(String type, String content) {
        this.type = type;
        this.content = content;
    }
}
