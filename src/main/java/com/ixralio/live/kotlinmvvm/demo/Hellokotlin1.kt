/*
 * Writes and then reads a delegated property, so both go through MyDelegate's printing accessors.
 */
package com.ixralio.live.kotlinmvvm.demo

fun main(){
    val mpc = MyPropertyClass()
    mpc.str = "hello world"
    println(mpc.str)
}
