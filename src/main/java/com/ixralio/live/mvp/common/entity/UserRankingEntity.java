package com.ixralio.live.mvp.common.entity;

/**
 * 描述：用户点击到榜单实体
 */
public class UserRankingEntity {
    /**
     * profitType and rankingType take only the numbered values listed.
     */
    public String id; // 用户在直播间的ID
    public int profitType; // 1天榜 2 周榜 3 总榜
    public int rankingType; // 1收益榜 2贡献榜 3热度榜
}
