/*
 * Serializable count plus a LivePeopleEntity list; the count is kept apart from the list's size.
 */
package com.ixralio.live.mvp.version.anchor.entity;

import com.ixralio.live.mvp.live.entity.LivePeopleEntity;

import java.io.Serializable;
import java.util.List;

public class LivePeopleListEntity implements Serializable {

   public int count;
   public List<LivePeopleEntity> list;
}
