/*
 * Holds the earning summary: an open flag, total and daily profit as strings, a text block, and
 * two share payloads. Both payloads reuse ShareEntity, one for the user-share action and one for
 * the shop-share action.
 */
package com.ixralio.live.mvp.user.entity;

import com.ixralio.live.mvp.live.entity.ShareEntity;

import java.io.Serializable;

/**
 * Serializable, so it can travel in an Intent extra. Each share field must then be serializable
 * too, or writing the object fails at runtime.
 */
public class EarnIntegralEntity implements Serializable {

    /**
     * is_open : 0
     * profit_sum : 2000.00
     * profit_day : 100.00
     * profit_text : 7c1b1a1083ef486eaba3fcc7ef10fa67.pdf~今天看到很多任务都不能做，那些都是假的，我领取了几件宝贝都是亏钱的，都不能分享到朋友圈，就是一些黑平台搞的终于找到正确的方式了，软件是个好同事，拉新就赚钱，振其所赐！
     * share_user : {"share_title":"分享给好友","share_url":"https://www.baidu.com/","share_pic_url":"https://www.baidu.com/s?tn=baidu&ie=gb18030&wd=%E5%88%86%E4%BA%AB&fenlei=256&rn=&oq=%E5%88%86%E4%BA%AB&rsv_pq=daf26e220009de1b&rsv_t=9065zd5i&ss=0&rsf=3&rsv_bp=1&inputT=1929&rsp=0&f=8&rsv_idx=2"}
     * share_shop : {"share_title":"用软件1分钟，赚钱1小时","share_url":"https://www.baidu.com/","share_pic_url":"https://www.baidu.com/s?tn=baidu&ie=gb18030&wd=%E7%94%A8%E8%BD%AF%E4%BB%B61%E5%88%86%E9%92%9F%EF%BC%8C%E8%B5%9A%E9%92%B11%E5%B0%8F%E6%97%B6&fenlei=256&rn=&oq=%E5%88%86%E4%BA%AB&rsv_pq=f8b0edaa00024e27&rsv_t=7629qejGKstD8edqx0OaX2zX1Hbw4qb%2BlTXOPUQPzjw%2Fe1xpnj9xsZ3D3dU&ss=0&rsf=3&rsv_bp=1&inputT=2120&rsp=0&f=8&rsv_idx=2"}
     */

    public String is_open;
    /**
     * Amounts stay strings such as "2000.00", so they must be parsed before any arithmetic.
     */
    public String profit_sum;
    public String profit_day;
    public String profit_text;
    public ShareEntity share_user;
    public ShareEntity share_shop;



}
