// Stand-in for the puzzle collage library (not served by any registry): one photo of a collage, written from this project's calls.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** One bitmap placed in one area, with its own rotation and flips. */
public class PuzzlePiece {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /** Rotation and flips, applied around the bitmap's centre. */
    final Matrix transform = new Matrix();
    Bitmap bitmap;
    String path;

    PuzzlePiece(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPath() {
        return path;
    }

    /** Draws the bitmap so that it covers {@code rect} (centre crop), clipped to rounded corners. */
    void draw(Canvas canvas, RectF rect, float radius) {
        if (bitmap == null || bitmap.isRecycled() || rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postConcat(transform);
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        float scale = Math.max(rect.width() / bounds.width(), rect.height() / bounds.height());
        matrix.postScale(scale, scale);
        matrix.postTranslate(rect.centerX(), rect.centerY());

        Path clip = new Path();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
