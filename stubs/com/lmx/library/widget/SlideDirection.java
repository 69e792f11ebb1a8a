/** Stand-in for the lmx clear-screen widget (not served): the swipe direction that clears the screen. */
package com.lmx.library.widget;

public enum SlideDirection {
    LEFT, RIGHT
}
