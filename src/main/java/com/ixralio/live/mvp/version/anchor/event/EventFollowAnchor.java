/*
 * Event carrying the follow state as a String, not a boolean.
 */
package com.ixralio.live.mvp.version.anchor.event;

public class EventFollowAnchor{
    public String isFollow;

    public EventFollowAnchor(String isFollow) {
        this.isFollow = isFollow;
    }
}
