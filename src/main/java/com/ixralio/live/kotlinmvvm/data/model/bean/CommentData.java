package com.ixralio.live.kotlinmvvm.data.model.bean;

/**
 * One comment of a short video (Dynamic/get_commentlist). reply_content / reply_nick_name are set
 * when the comment answers another one; is_zan is 1 when the current user liked it.
 */
public class CommentData {

    public String c_id;
    public String nick_name;
    public String head_url;
    public String content;
    public String add_time;
    public int like_count;
    public int is_zan;
    public String reply_content;
    public String reply_nick_name;

    /**
     * This returns the same value as the field, where 1 means the current user liked the comment.
     */
    public int is_zan() {
        return is_zan;
    }
}
