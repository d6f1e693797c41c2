// Stand-in for AndroidAutoSize (not served by any registry): scales each activity's DisplayMetrics so that the screen
// width equals the design width declared in the manifest, written from this project's calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSize {

    /** Application meta-data giving the design width in dp. */
    private static final String META_DESIGN_WIDTH = "design_width_in_dp";

    private static boolean initialized;

    private AutoSize() {
    }

    /**
     * Reads design_width_in_dp from the application meta-data and, if present, adapts every activity created from
     * now on that does not implement CancelAdapt. Repeated calls do nothing; without the meta-data nothing is
     * adapted.
     */
    public static synchronized void initCompatMultiProcess(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        Application app = (Application) context.getApplicationContext();
        int designWidth = 0;
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidth = info.metaData.getInt(META_DESIGN_WIDTH, 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (designWidth <= 0) {
            return;
        }
        final float width = designWidth;
        // Only onActivityCreated adapts here. AndroidAutoSize applies the density again in
        // onActivityStarted, so a density reset after creation stays reset in this stub.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!(activity instanceof CancelAdapt)) {
                    adapt(activity, width);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Sets density so that the screen width in pixels spans designWidth dp, keeping the user's font scale. */
    @SuppressWarnings("deprecation")
    private static void adapt(Activity activity, float designWidth) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float fontScale = metrics.scaledDensity / metrics.density;
        float density = metrics.widthPixels / designWidth;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
