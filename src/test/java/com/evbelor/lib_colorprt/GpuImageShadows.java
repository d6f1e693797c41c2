package com.evbelor.lib_colorprt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test-side stand-in for GPUImage's GL rendering step only. GPUImage draws with OpenGL ES through EGL, which
 * Robolectric does not run: its GLSurfaceView has no GL thread, so GPUImageView.capture waits forever, and
 * the off-screen renderer finds no EGL config. Here the screen's colour-matrix filters (imagefilter.MagicBaseFilter)
 * are drawn on the CPU as the shader does (outputColor = textureColor * colorMatrix), so that the screen's
 * own code (filter choice, capture, save, result) runs.
 */
public class GpuImageShadows {

    static Bitmap render(Bitmap source, GPUImageFilter filter, int width, int height) {
        // The output is always ARGB_8888 at the requested size, whatever the source size is.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Any other filter draws a plain scaled copy.
        if (filter instanceof GPUImageColorMatrixFilter) {
            // GPUImage holds a 4x4 matrix (16 values), while ColorMatrix takes 4x5 with an offset
            // column. Each four-value row goes into the first four slots of a five-value row, and
            // the offset stays 0. For example, values 4–7 land in 5–8.
            float[] m = ReflectionHelpers.getField(filter, "colorMatrix");
            float[] rows = new float[20];
            for (int channel = 0; channel < 4; channel++) {
                System.arraycopy(m, channel * 4, rows, channel * 5, 4);
            }
            paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(rows)));
        }
        // A null source rect means the whole source is scaled into the target rect, smoothed by
        // FILTER_BITMAP_FLAG.
        new Canvas(out).drawBitmap(source, null, new Rect(0, 0, width, height), paint);
        return out;
    }

    @Implements(GPUImageView.class)
    public static class ShadowGPUImageView extends ShadowViewGroup {
        private Bitmap image;
        private GPUImageFilter filter;

        @Implementation
        protected void setImage(Bitmap bitmap) {
            image = bitmap;
        }

        @Implementation
        protected void setFilter(GPUImageFilter filter) {
            this.filter = filter;
        }

        /**
         * There is no GL thread to render on, so this does nothing. capture draws from the stored
         * image and filter instead.
         */
        @Implementation
        protected void requestRender() {
        }

        @Implementation
        protected Bitmap capture(int width, int height) {
            return render(image, filter, width, height);
        }
    }

    @Implements(GPUImage.class)
    public static class ShadowGPUImage {
        @Implementation
        protected static void getBitmapForMultipleFilters(Bitmap bitmap, List<GPUImageFilter> filters,
                                                          GPUImage.ResponseListener<Bitmap> listener) {
            // Replies once per filter, in list order, on the calling thread.
            for (GPUImageFilter filter : filters) {
                listener.response(render(bitmap, filter, bitmap.getWidth(), bitmap.getHeight()));
            }
        }
    }
}
