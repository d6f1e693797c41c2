/*
 * Scales and shifts ViewPager pages into a gallery look: a page shrinks in proportion to its
 * centre's distance from the pager's centre and is moved back toward that centre by part of a
 * fixed 180dp distance converted to pixels.
 */
package com.evbelor.modulecp4.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyGallyPageTransformer implements ViewPager.PageTransformer {
    public ViewPager viewPager;
    public int translationPx = 0;
    public MyGallyPageTransformer(Context context){
        super();
        this.translationPx = dpToPx(context, 180f); // 设置左右page移动距离，按具体需求;

    }

    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    @Override
    public void transformPage(View page, float position) {

        if (viewPager == null) {
            // Caches the pager from the first page seen, so pages must be direct children of a
            // ViewPager and one transformer serves one pager.
            viewPager = (ViewPager)page.getParent();
        }
        // 居中所在的index跟滑动到边缘是的index证明position为 +-1
        // 拿到滑动出去的position为位移动画做准备
        float x = page.getLeft() - viewPager.getScrollX() + page.getMeasuredWidth() / 2 - viewPager.getMeasuredWidth() / 2;
        // With a 1000 pixel pager and a page centred 1000 pixels to the right, p is 0.38, the page
        // scales to 0.62 and moves left by 0.38 times translationPx; a centred page gets p 0 and
        // stays full size.
        float p = 0.38f * x / viewPager.getMeasuredWidth();
        float scale = 1 - Math.abs(p);
        if (scale > 0){ //大图放大，小图缩小
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-p * translationPx );
        }
    }
}
