/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixralio.live;

public class DataBindingInfo {

}
