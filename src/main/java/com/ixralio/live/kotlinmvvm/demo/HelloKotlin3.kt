/*
 * Prints a lazily computed value twice; the initializer and its print run only once.
 */
package com.ixralio.live.kotlinmvvm.demo

val myLazyValue: Int by lazy {
    println("hello world")
    30
}

fun main(){
    println(myLazyValue)
    println(myLazyValue)
}
