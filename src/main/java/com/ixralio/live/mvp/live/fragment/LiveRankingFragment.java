package com.ixralio.live.mvp.live.fragment;

/**
 * 直播间贡献榜 page of RoomRankingActivity: one per tab, given a UserRankingEntity through setData
 * (id = room, profitType 1 gold coins / 2 pepper coins). The list, top-three header, paging and
 * follow buttons are those of RoomRankingAryFragment.
 */
public class LiveRankingFragment extends RoomRankingAryFragment {
}
