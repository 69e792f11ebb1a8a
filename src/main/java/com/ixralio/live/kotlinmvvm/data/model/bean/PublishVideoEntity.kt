/*
 * Describes one video for publishing: an id, remote and local paths, name, extension, size, type,
 * duration and cover. Every field has a default, so it can be built empty.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

data class PublishVideoEntity(
        var id: Int = 0,
        var fileRemotePath: String? = null,
        var fileName: String? = null,
        var fileExt: String? = null,
        var fileSize: Long = 0,    //文件大小
        var fileType: String? = null,   //文件类型
        var duration: Long = 0,        //播放时长
        var coverPath: String? = null,      //首帧
        var nativePath: String? = null     //文件地址
)
