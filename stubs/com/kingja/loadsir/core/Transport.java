/** Stand-in for LoadSir 1.3 (not served): lets a caller change a state page's views. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
