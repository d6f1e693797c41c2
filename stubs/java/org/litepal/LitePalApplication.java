// Stand-in for LitePal (not served by any registry): holds the application context given to LitePal.initialize, written from this project's calls.
package org.litepal;

import android.content.Context;

public final class LitePalApplication {
    static Context context;

    private LitePalApplication() {
    }

    public static Context getContext() {
        // LitePal itself throws its GlobalException here; this stub throws IllegalStateException
        // instead.
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return context;
    }
}
