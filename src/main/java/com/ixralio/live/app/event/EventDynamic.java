/*
 * Event that reports one change to a feed item: eventType gives the kind, postion gives the item's
 * position, and status holds an int context code. The two constant groups use codes 10000–10004
 * and 11141121–11141124; no constructor checks them. Each constructor fills only the fields for
 * its case, and the rest keep the defaults of null or 0.
 */
package com.ixralio.live.app.event;

/**
 * 动态
 */
public class EventDynamic {
    public static final int TYPE_ISSUE_DYNAMIC = 10000;
    public static final int TYPE_COMPILE_FOLLOW = 10001;
    public static final int TYPE_COMPILE_LIKE = 10002;
    public static final int TYPE_COMPIE_COMMENT = 10003;
    public static final int TYPE_DELETE_DYNAMIC = 10004;

    public static final int OPERATING_STATUS_HOME = 11141121;
    public static final int OPERATING_STATUS_MINEPAGE = 11141122;
    public static final int OPERATING_STATUS_ATTERTION = 11141123;
    public static final int OPERATING_STATUS_PUSH = 11141124;

    public int eventType;
    public int postion;
    public int status;
    public String is_like;
    public String is_follow;
    public int like_count;
    public int comment_count;

    public EventDynamic(int eventType, int postion, int status) {
        this.eventType = eventType;
        this.postion = postion;
        this.status = status;
    }

    /**
     * Java picks this overload over the next one by the third argument's type: a String sets
     * is_follow and an int sets comment_count.
     */
    public EventDynamic(int eventType, int postion, String is_follow, int status) {
        this.eventType = eventType;
        this.postion = postion;
        this.is_follow = is_follow;
        this.status = status;
    }

    public EventDynamic(int eventType, int postion, int comment_count, int status) {
        this.eventType = eventType;
        this.postion = postion;
        this.comment_count = comment_count;
        this.status = status;
    }

    /**
     * For example, new EventDynamic(TYPE_COMPILE_LIKE, 3, "1", 12, OPERATING_STATUS_HOME) sets
     * is_like to "1" and like_count to 12, while is_follow stays null and comment_count stays 0.
     */
    public EventDynamic(int eventType, int postion, String is_like, int like_count, int status) {
        this.eventType = eventType;
        this.postion = postion;
        this.is_like = is_like;
        this.like_count = like_count;
        this.status = status;
    }
}
