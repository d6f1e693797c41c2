/*
 * Scales ViewPager pages by their distance from the centre: position 0 gives scale 1.0, and ±0.5
 * gives 0.85. Pages beyond +1 stay at 0.7, while position -2 gives 0.4.
 */
package com.evbelor.dophoto.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        if (position <= 1) {
            float scaleFactor = 0.7f + (1-Math.abs(position))*0.3f;
            view.setScaleX(scaleFactor);
            if (position>0){
                // Nudges the page by twice its scale factor in pixels, leftward for pages on the
                // right.
                view.setTranslationX(-scaleFactor*2);
            }else if (position<0){
                view.setTranslationX(scaleFactor*2);
            }
            view.setScaleY(scaleFactor);

        } else {

            view.setScaleX(0.7f);
            view.setScaleY(0.7f);
        }
    }
}
