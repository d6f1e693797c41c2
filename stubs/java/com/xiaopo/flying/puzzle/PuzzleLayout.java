// Stand-in for the puzzle collage library (not served by any registry): a rectangle split into areas, written from this project's calls.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage layout: the unit rectangle (0..1 on both axes) split into areas. Subclasses make the
 * split in {@link #layout()} with {@link #cutArea}; the view scales the areas to its own size.
 */
public abstract class PuzzleLayout {

    /** Read by the project to pick the view's proportions; subclasses set it. */
    protected int orientation;

    private final List<RectF> areas = new ArrayList<>();
    private boolean laidOut;

    /** Splits the unit rectangle, starting from one area that covers all of it. */
    protected abstract void layout();

    /**
     * Cuts area {@code index} in two at {@code ratio} of its width (vertical cut) or of its height
     * (horizontal cut). The first part keeps the index, the second is inserted right after it.
     */
    protected void cutArea(int index, float ratio, boolean horizontal) {
        RectF area = areas.get(index);
        RectF second = new RectF(area);
        if (horizontal) {
            float y = area.top + area.height() * ratio;
            area.bottom = y;
            second.top = y;
        } else {
            float x = area.left + area.width() * ratio;
            area.right = x;
            second.left = x;
        }
        areas.add(index + 1, second);
    }

    public int getOrientation() {
        return orientation;
    }

    public int getAreaCount() {
        ensureLaidOut();
        return areas.size();
    }

    /** Area {@code index} as fractions of the outer rectangle. */
    RectF getArea(int index) {
        ensureLaidOut();
        return areas.get(index);
    }

    private void ensureLaidOut() {
        if (!laidOut) {
            laidOut = true;
            areas.add(new RectF(0f, 0f, 1f, 1f));
            layout();
        }
    }
}
