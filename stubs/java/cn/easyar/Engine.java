// Stand-in for the EasyAR SDK (not served by any registry): no AR engine is present; initialize records success so
// the callers' checks pass, written from this project's calls.
package cn.easyar;

import android.content.Context;

public final class Engine {

    private static volatile boolean initialized;

    private Engine() {
    }

    /** Accepts any license key and always succeeds; there is no native engine behind this stand-in. */
    public static boolean initialize(Context context, String key) {
        initialized = true;
        return true;
    }

    static boolean isInitialized() {
        return initialized;
    }
}
