/** Stand-in for the Tencent IM SDK v4 (not served): message element kinds. */
package com.tencent;

/**
 * The SDK has more kinds than this, such as Custom, File and Location.
 */
public enum TIMElemType {
    Invalid, Text, Image, Sound, Face, GroupTips
}
