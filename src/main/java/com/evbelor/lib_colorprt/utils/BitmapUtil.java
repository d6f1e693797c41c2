package com.evbelor.lib_colorprt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Bitmap sizing for the previews and prints: bounds, scaling, centre crops and frames.
 */
public class BitmapUtil {

    /** The picture's size (outWidth/outHeight) without decoding it. */
    public static BitmapFactory.Options getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null. It only
        // fills outWidth, outHeight and outMimeType, so large pictures can be measured cheaply.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    public static BitmapFactory.Options getOptions(String path) {
        return getImageWidthHeight(path);
    }

    /** Decodes the file sampled down to about width x height, turned upright by its EXIF angle. */
    public static Bitmap getBitmapFromFile(String path, int width, int height) {
        Bitmap bitmap = ImageUtils.getBitmap(path, width, height);
        int degree = ImageUtils.getRotateDegree(path);
        // A degree of 0 means the file is already upright. A null bitmap (an unreadable file) is
        // returned as null.
        if (bitmap != null && degree > 0) {
            bitmap = ImageUtils.rotate(bitmap, degree, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, true);
        }
        return bitmap;
    }

    /** Scales to exactly width x height. */
    public static Bitmap zoom(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Scales so the picture covers width x height, then keeps the centre. */
    public static Bitmap zoomAndCutCenter(Bitmap bitmap, int width, int height) {
        // The larger ratio makes both sides reach at least width x height. For example, 400x300
        // into 200x200 gives max(0.5, 0.667), so the picture is scaled to 267x200.
        float scale = Math.max(width * 1f / bitmap.getWidth(), height * 1f / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Continuing the example, x = (267 - 200) / 2 = 33. Math.max here and Math.min below cover
        // a scaled side that rounds one pixel short of the target; the crop then takes what
        // exists.
        int x = Math.max(0, (scaled.getWidth() - width) / 2);
        int y = Math.max(0, (scaled.getHeight() - height) / 2);
        return Bitmap.createBitmap(scaled, x, y, Math.min(width, scaled.getWidth()), Math.min(height, scaled.getHeight()));
    }

    /** The largest centred square. */
    public static Bitmap cutSquare(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // For example, 400x300 gives side 300 and offsets (50, 0).
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    /** Scaled down (keeping its shape) so neither side exceeds width x height. */
    public static Bitmap getWHLimitBitmap(Bitmap bitmap, int width, int height) {
        float scale = Math.min(width * 1f / bitmap.getWidth(), height * 1f / bitmap.getHeight());
        // At scale 1 or more, the same instance is returned, not a new bitmap.
        if (scale >= 1f) {
            return bitmap;
        }
        // Math.max(1, …) stops a thin side from rounding to 0, which createScaledBitmap rejects.
        // For example, 10000x10 limited to 100x100 gives scale 0.01; the height would be 0.1 and
        // becomes 1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The picture drawn over a plain fill of color, same size. */
    public static Bitmap combineImagesWithColor(Bitmap bitmap, int color) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The fill goes first, so transparent pixels of the picture show the colour.
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        return out;
    }

    /**
     * A white page of width x height with the picture centre-cropped into it, leaving the borders
     * left, top, right and bottom free.
     */
    public static Bitmap getLomoBitmap(Context context, float width, float height, float left, float top,
                                       float right, float bottom, String path) {
        Bitmap page = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        // The picture area is the page minus its borders. For example, a 600x900 page with 30 on
        // each side gives 540x840. The borders must leave a positive area.
        int w = Math.round(width - left - right);
        int h = Math.round(height - top - bottom);
        Bitmap picture = zoomAndCutCenter(getBitmapFromFile(path, w, h), w, h);
        // The destination starts at the rounded left/top and has exactly w x h, so the picture
        // fills the free area.
        canvas.drawBitmap(picture, null, new Rect(Math.round(left), Math.round(top),
                Math.round(left) + w, Math.round(top) + h), null);
        return page;
    }

    /** The preview of a picture for a frame of frameW x frameH shown at scale percent (100: full size). */
    public static Bitmap getPrvBitmap(Context context, String path, float frameW, float frameH, float scale) {
        // The scale is a percentage. For example, a 600x900 frame at 50 gives 300x450. Math.max(1,
        // …) keeps scale 0 from asking for a 0-pixel bitmap.
        int w = Math.max(1, Math.round(frameW * scale / 100f));
        int h = Math.max(1, Math.round(frameH * scale / 100f));
        return zoomAndCutCenter(getBitmapFromFile(path, w, h), w, h);
    }
}
