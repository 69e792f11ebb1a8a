/*
 * Serializable holder of a single type string, null until set.
 */
package com.ixralio.live.mvp.version.anchor.entity;

import java.io.Serializable;

public class LinkMicResponse implements Serializable {

   public String type;
}
