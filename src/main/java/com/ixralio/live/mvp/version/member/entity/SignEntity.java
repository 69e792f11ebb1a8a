/*
 * Serializable holder of six public string fields, read and written directly with no logic.
 */
package com.ixralio.live.mvp.version.member.entity;

import java.io.Serializable;

public class SignEntity implements Serializable {
    public String title1  ;

    public String title2  ;
    public String title3  ;

    public String jifen  ;
    public String zuanshi  ;
    public String time  ;
}
