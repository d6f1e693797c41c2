package util;

import com.blankj.utilcode.util.LogUtils;

/**
 * Debug log of the Bluetooth printer transport, through LogUtils (its switch is set at start).
 */
public class LogHelper {
    public static void log(String msg) {
        LogUtils.d(msg);
    }

    /**
     * The tag is given per call instead of using LogUtils' global tag.
     */
    public static void logWithTag(String tag, String msg) {
        LogUtils.dTag(tag, msg);
    }
}
