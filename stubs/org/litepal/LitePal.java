/** Stand-in for LitePal (not served): the app only initialises it, and nothing here needs the context. */
package org.litepal;

import android.content.Context;

public final class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
    }
}
