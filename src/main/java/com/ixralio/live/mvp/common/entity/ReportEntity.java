/*
 * Holds one report category name, read from the type_name key.
 */
package com.ixralio.live.mvp.common.entity;

import com.google.gson.annotations.SerializedName;

public class ReportEntity {

    @SerializedName("type_name")
    public String typeName;
}
