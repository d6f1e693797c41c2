// Stand-in for NewbieGuide (not served by any registry): one page of a guide, written from this project's calls.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One guide page: the views it highlights and the layout shown over the dimmed screen. */
public class GuidePage {

    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutRes;
    private int[] nextViewIds = new int[0];
    private boolean everywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        return addHighLight(view, shape, 0);
    }

    /** {@code padding} (px) enlarges the undimmed shape around the view. A null view is skipped. */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding) {
        if (view != null) {
            highLights.add(new HighLight(view, shape, padding));
        }
        return this;
    }

    /** The page's layout, and the ids of the views in it that move on to the next page. */
    public GuidePage setLayoutRes(int layoutRes, int... nextViewIds) {
        this.layoutRes = layoutRes;
        this.nextViewIds = nextViewIds;
        return this;
    }

    /** Whether a tap anywhere moves on; when false only the views given to setLayoutRes do. */
    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getNextViewIds() {
        return nextViewIds;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }
}
