/*
 * Event that carries no data; receiving it is the whole signal.
 */
package com.ixralio.live.app.event;

public class EventShowDynamic {
}
