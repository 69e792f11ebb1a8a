/*
 * Supplies the operators for a String property delegate: reads return a message built from the
 * owner and property name, and writes only print, storing nothing.
 */
package com.ixralio.live.kotlinmvvm.demo

import kotlin.reflect.KProperty

class MyDelegate {


    operator fun getValue(thisRef: Any?, property: KProperty<*>):String{
        return "$thisRef,your delegated property name is ${property.name}"
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value:String){
        println("$thisRef,new value is $value")
    }
}
