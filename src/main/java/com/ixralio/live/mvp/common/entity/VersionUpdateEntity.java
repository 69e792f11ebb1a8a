/*
 * Describes an app update with its status, version name, package URL and description.
 */
package com.ixralio.live.mvp.common.entity;

public class VersionUpdateEntity {
    public String update_status;
    public String ver_name;
    public String package_url;
    public String des; // 版本描述
}
