/*
 * Holds int ids for bindable property names as public constants, numbered from 0 in ascending name
 * order with _all as 0.
 */
package com.ixralio.live;

public class BR {
  public static final int _all = 0;

  public static final int agent = 1;

  public static final int click = 2;

  public static final int expand = 3;

  public static final int isHasBg = 4;

  public static final int isSelf = 5;

  public static final int linkEntity = 6;

  public static final int linkMicUserInfoEntity = 7;

  public static final int liveBean = 8;

  public static final int liveOpenTypeEntity = 9;

  public static final int totalEarn = 10;

  public static final int totalIntegral = 11;

  /**
   * total_earn gets its own id, 12, separate from totalEarn's 10.
   */
  public static final int total_earn = 12;

  public static final int typeName = 13;

  public static final int union = 14;

  public static final int userInfoEntity = 15;
}
