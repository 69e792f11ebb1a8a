/*
 * Declares one String property whose reads and writes go through its own MyDelegate.
 */
package com.ixralio.live.kotlinmvvm.demo

class MyPropertyClass {
    var str: String by MyDelegate()
}
