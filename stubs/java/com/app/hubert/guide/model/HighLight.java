// Stand-in for NewbieGuide (not served by any registry): a view to leave undimmed by the guide overlay, written from this project's calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/** A view the guide shows through its dimmed overlay, as a circle or a rectangle. */
public class HighLight {

    /**
     * NewbieGuide also has OVAL and ROUND_RECTANGLE; this stub has only these two.
     */
    public enum Shape {
        CIRCLE,
        RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int padding;

    HighLight(View view, Shape shape, int padding) {
        this.view = view;
        this.shape = shape;
        this.padding = padding;
    }

    public Shape getShape() {
        return shape;
    }

    /** The view's bounds plus the padding, in the coordinates of {@code parent}. */
    public RectF getRect(View parent) {
        int[] at = new int[2];
        int[] parentAt = new int[2];
        view.getLocationInWindow(at);
        parent.getLocationInWindow(parentAt);
        float left = at[0] - parentAt[0];
        float top = at[1] - parentAt[1];
        return new RectF(left - padding, top - padding,
                left + view.getWidth() + padding, top + view.getHeight() + padding);
    }
}
