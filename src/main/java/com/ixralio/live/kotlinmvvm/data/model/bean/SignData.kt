/*
 * Groups a generic list with string and status fields into one Serializable value.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

import java.io.Serializable

/**
 * Java serialization of this object fails unless the value stored in list is itself Serializable.
 */
data class SignData<T>(
    var list: T,
    var lianxu: String,
    var zhouqi: String,
    var status: Int,
    var title: String
) : Serializable
