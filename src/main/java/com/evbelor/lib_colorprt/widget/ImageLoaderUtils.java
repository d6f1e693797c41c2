/*
 * Returns false for a context that is, or directly wraps, a finishing or destroyed Activity, and
 * true otherwise.
 */
package com.evbelor.lib_colorprt.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

	public static boolean assertValidRequest(Context context) {
		if(context instanceof Activity) return !isDestroy((Activity) context);
		else if(context instanceof ContextWrapper) {
			ContextWrapper contextWrapper = (ContextWrapper) context;
			// Only one wrapper level is unwrapped; deeper chains fall through to true.
			if(contextWrapper.getBaseContext() instanceof Activity) return !isDestroy((Activity) contextWrapper.getBaseContext());
		}
			return true;
		}

	private static boolean isDestroy(Activity activity){
		if (activity == null) return true;
		return activity.isFinishing() || activity.isDestroyed();
	}

}
