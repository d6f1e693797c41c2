// Stand-in for NewbieGuide (not served by any registry): shows guide pages over an activity once per label, written from this project's calls.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code NewbieGuide.with(activity).setLabel(..).addGuidePage(..).show()}: puts a full-screen
 * overlay on the activity's decor view that dims everything but the page's highlighted views and
 * shows the page's layout. A tap moves to the next page; after the last one the overlay goes.
 * A label is shown once: it is remembered in SharedPreferences.
 */
public final class NewbieGuide {

    private static final String PREFS = "NewbieGuide";

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /** Shows the first page, unless the pages are empty or this label was shown before. */
        public Builder build() {
            // This returns the builder and shows nothing. In NewbieGuide, build() returns a
            // Controller that shows the guide later.
            return this;
        }

        public void show() {
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (pages.isEmpty() || (label != null && prefs.getBoolean(label, false))) {
                return;
            }
            if (label != null) {
                prefs.edit().putBoolean(label, true).apply();
            }
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            // Posted so that the highlighted views have been laid out.
            decor.post(() -> showPage(decor, 0));
        }

        private void showPage(final ViewGroup decor, final int index) {
            GuidePage page = pages.get(index);
            final GuideLayout overlay = new GuideLayout(activity, page.getHighLights());
            if (page.getLayoutRes() != 0) {
                LayoutInflater.from(activity).inflate(page.getLayoutRes(), overlay, true);
            }
            View.OnClickListener next = v -> {
                decor.removeView(overlay);
                if (index + 1 < pages.size()) {
                    showPage(decor, index + 1);
                }
            };
            // Clickable in any case, so that taps do not reach the screen below.
            overlay.setClickable(true);
            if (page.isEverywhereCancelable()) {
                overlay.setOnClickListener(next);
            }
            for (int id : page.getNextViewIds()) {
                View view = overlay.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(next);
                }
            }
            decor.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The overlay: a dim layer with the highlights cut out of it. */
    private static final class GuideLayout extends FrameLayout {
        private final List<HighLight> highLights;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, List<HighLight> highLights) {
            super(context);
            this.highLights = highLights;
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(0xB3, 0, 0, 0));
            for (HighLight highLight : highLights) {
                RectF rect = highLight.getRect(this);
                if (highLight.getShape() == HighLight.Shape.CIRCLE) {
                    float radius = Math.max(rect.width(), rect.height()) / 2f;
                    canvas.drawCircle(rect.centerX(), rect.centerY(), radius, clearPaint);
                } else {
                    canvas.drawRect(rect, clearPaint);
                }
            }
            canvas.restoreToCount(layer);
        }
    }
}
