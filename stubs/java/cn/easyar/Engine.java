// Stand-in for the EasyAR SDK (not served by any registry): the engine's licence check, which refuses every key (this
// project holds no EasyAR licence), written from this project's calls.
package cn.easyar;

import android.content.Context;

public final class Engine {

    private Engine() {
    }

    /** Refuses the licence key, whatever it is: no engine starts. */
    public static boolean initialize(Context context, String key) {
        // EasyAR returns true for a valid licence key and starts the engine; here every key gives
        // false.
        return false;
    }

    /** Never: initialize refuses every key. */
    static boolean isInitialized() {
        return false;
    }
}
