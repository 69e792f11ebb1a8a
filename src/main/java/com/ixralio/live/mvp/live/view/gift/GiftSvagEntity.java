/*
 * Holds a path string together with an isDown flag, both public and set in the constructor.
 */
package com.ixralio.live.mvp.live.view.gift;

public class GiftSvagEntity {
    public boolean isDown;
    public String  path;
    public GiftSvagEntity(boolean isDown, String path){
        this.isDown = isDown;
        this.path = path;
    }
}
