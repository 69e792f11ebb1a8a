/*
 * Wraps a single notice, despite the field name list, holding its id, title and content.
 */
package com.ixralio.live.mvp.common.entity;

public class NoticeEntity {

    public NoticeBean list;

    public static class NoticeBean {
        public String id;
        public String title;
        public String content;
    }
}
