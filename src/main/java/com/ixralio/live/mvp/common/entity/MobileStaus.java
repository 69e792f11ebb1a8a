/*
 * Serializable, so a phone number with its status, type and price can be passed in a Bundle.
 */
package com.ixralio.live.mvp.common.entity;

import java.io.Serializable;

public class MobileStaus implements Serializable {
    public String status;
    public String type;
    public String price;
    public String mobile;
}
