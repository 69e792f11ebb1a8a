/** Stand-in for ittianyu BottomNavigationViewEx (not served): the material BottomNavigationView, used here only as a view type. */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Adds none of the library's extra methods; only BottomNavigationView's own API exists here.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
