// Stand-in for Android-Image-Cropper (not served by any registry): a view showing a bitmap with a
// crop window that can be moved and resized by touch, and that saves the cropped part, written from
// this project's calls.
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the image fitted and centred, turned by getRotatedDegrees(). The crop window is kept in the
 * turned image's pixels: with a fixed aspect ratio it starts as the largest window of that ratio,
 * centred, otherwise as the whole image. Dragging inside it moves it, dragging a corner resizes it.
 */
public class CropImageView extends FrameLayout {

    public enum CropShape { RECTANGLE }

    public enum ScaleType { FIT_CENTER }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of saveCroppedImageAsync: the Uri written to, and whether writing succeeded. */
    public static class CropResult {
        private final Uri uri;
        private final boolean successful;

        CropResult(Uri uri, boolean successful) {
            this.uri = uri;
            this.successful = successful;
        }

        public Uri getUri() {
            return uri;
        }

        public boolean isSuccessful() {
            return successful;
        }
    }

    /** Longest side a loaded image is sampled down to, to keep the bitmap in memory. */
    private static final int MAX_SIDE = 4096;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ProgressBar progressBar;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final RectF window = new RectF();
    private final float touchRadius;
    private Bitmap source;
    private Bitmap shown;
    private int rotatedDegrees;
    private int aspectX = 1;
    private int aspectY = 1;
    private boolean fixedAspectRatio;
    private boolean showProgressBar = true;
    private boolean loading;
    private int loadRequest;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    /** -1: no drag, 0-3: corner (left-top, right-top, right-bottom, left-bottom), 4: move. */
    private int dragMode = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        maskPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The image is always fitted whole into the view, so there is no zoom to switch on or off. */
    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
    }

    /** Whether a spinner shows while setImageUriAsync loads. */
    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
        updateProgressBar();
    }

    /** RECTANGLE is the only crop shape. */
    public void setCropShape(CropShape cropShape) {
    }

    /** FIT_CENTER is the only scale type. */
    public void setScaleType(ScaleType scaleType) {
    }

    /** Fixes the crop window to aspectX:aspectY and resets it. */
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.fixedAspectRatio = true;
        resetWindow();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetWindow();
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** Turns the shown image clockwise to degrees (taken modulo 360) and resets the crop window. */
    public void setRotatedDegrees(int degrees) {
        rotatedDegrees = ((degrees % 360) + 360) % 360;
        updateShown();
    }

    /** Decodes the image at uri on a worker thread and shows it, unturned. */
    public void setImageUriAsync(final Uri uri) {
        final int request = ++loadRequest;
        loading = true;
        updateProgressBar();
        final Context context = getContext();
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int sample = 1;
                while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                    sample *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
            } catch (IOException | RuntimeException e) {
                bitmap = null;
            }
            final Bitmap loaded = bitmap;
            mainHandler.post(() -> {
                if (request != loadRequest) {
                    return;
                }
                loading = false;
                updateProgressBar();
                if (loaded != null) {
                    source = loaded;
                    // Here the shown image always starts unturned. The library instead reads the
                    // image's EXIF orientation and turns it to match, so photos that carry an
                    // orientation tag may appear sideways in this stub.
                    rotatedDegrees = 0;
                    updateShown();
                }
            });
        }).start();
    }

    /** The part of the shown (turned) image inside the crop window, or null when no image is set. */
    public Bitmap getCroppedImage() {
        if (shown == null) {
            return null;
        }
        Rect r = new Rect();
        window.round(r);
        r.intersect(0, 0, shown.getWidth(), shown.getHeight());
        if (r.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(shown, r.left, r.top, r.width(), r.height());
    }

    /** Writes the cropped image to uri on a worker thread, then tells the listener on the main thread. */
    public void saveCroppedImageAsync(final Uri uri, final Bitmap.CompressFormat format, final int quality) {
        // Here the crop is cut from the shown bitmap, which setImageUriAsync may have sampled down
        // by powers of two until its longest side is at most MAX_SIDE, and the saved file is only
        // that size. The library crops from the image at its Uri, at full resolution where it can.
        final Bitmap cropped = getCroppedImage();
        final Context context = getContext();
        new Thread(() -> {
            boolean saved = false;
            if (cropped != null) {
                try (OutputStream out = ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                        ? new FileOutputStream(uri.getPath()) : context.getContentResolver().openOutputStream(uri)) {
                    saved = out != null && cropped.compress(format, quality, out);
                } catch (IOException | RuntimeException e) {
                    saved = false;
                }
            }
            final CropResult result = new CropResult(uri, saved);
            mainHandler.post(() -> {
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropImageComplete(this, result);
                }
            });
        }).start();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    private void updateProgressBar() {
        progressBar.setVisibility(loading && showProgressBar ? VISIBLE : GONE);
    }

    private void updateShown() {
        if (source == null) {
            return;
        }
        if (rotatedDegrees == 0) {
            shown = source;
        } else {
            Matrix m = new Matrix();
            m.postRotate(rotatedDegrees);
            shown = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
        }
        resetWindow();
    }

    private void resetWindow() {
        if (shown != null) {
            float w = shown.getWidth();
            float h = shown.getHeight();
            // Here the initial window fills the whole image, or the largest centred window of the
            // fixed ratio, with no inset. The library by default insets the initial window by a
            // padding ratio of 0.1 of the image.
            if (fixedAspectRatio && aspectX > 0 && aspectY > 0) {
                float ratio = aspectX / (float) aspectY;
                float ww = Math.min(w, h * ratio);
                float wh = ww / ratio;
                window.set((w - ww) / 2, (h - wh) / 2, (w + ww) / 2, (h + wh) / 2);
            } else {
                window.set(0, 0, w, h);
            }
        }
        fitImage();
    }

    private void fitImage() {
        if (shown != null && getWidth() > 0 && getHeight() > 0) {
            scale = Math.min(getWidth() / (float) shown.getWidth(), getHeight() / (float) shown.getHeight());
            offsetX = (getWidth() - shown.getWidth() * scale) / 2;
            offsetY = (getHeight() - shown.getHeight() * scale) / 2;
            imageMatrix.setScale(scale, scale);
            imageMatrix.postTranslate(offsetX, offsetY);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shown == null) {
            return;
        }
        canvas.drawBitmap(shown, imageMatrix, bitmapPaint);
        RectF image = new RectF(offsetX, offsetY, offsetX + shown.getWidth() * scale, offsetY + shown.getHeight() * scale);
        RectF crop = new RectF(offsetX + window.left * scale, offsetY + window.top * scale,
                offsetX + window.right * scale, offsetY + window.bottom * scale);
        canvas.drawRect(image.left, image.top, image.right, crop.top, maskPaint);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, maskPaint);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, maskPaint);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, maskPaint);
        canvas.drawRect(crop, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown == null || loading) {
            return false;
        }
        float x = (event.getX() - offsetX) / scale;
        float y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = pickDragMode(x, y);
                lastX = x;
                lastY = y;
                if (dragMode >= 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragMode >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 4) {
                    float dx = Math.max(-window.left, Math.min(x - lastX, shown.getWidth() - window.right));
                    float dy = Math.max(-window.top, Math.min(y - lastY, shown.getHeight() - window.bottom));
                    window.offset(dx, dy);
                } else if (dragMode >= 0) {
                    resizeFromCorner(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = -1;
                return true;
            default:
                return true;
        }
    }

    private int pickDragMode(float x, float y) {
        float radius = touchRadius / scale;
        float[][] corners = {{window.left, window.top}, {window.right, window.top},
                {window.right, window.bottom}, {window.left, window.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) <= radius && Math.abs(y - corners[i][1]) <= radius) {
                return i;
            }
        }
        return window.contains(x, y) ? 4 : -1;
    }

    /** Moves the dragged corner to (x, y), the opposite corner staying put, within the image. */
    private void resizeFromCorner(float x, float y) {
        boolean leftSide = dragMode == 0 || dragMode == 3;
        boolean topSide = dragMode == 0 || dragMode == 1;
        float anchorX = leftSide ? window.right : window.left;
        float anchorY = topSide ? window.bottom : window.top;
        float minSide = 2 * touchRadius / scale;
        float w = Math.min(Math.max(leftSide ? anchorX - x : x - anchorX, minSide),
                leftSide ? anchorX : shown.getWidth() - anchorX);
        float h = Math.min(Math.max(topSide ? anchorY - y : y - anchorY, minSide),
                topSide ? anchorY : shown.getHeight() - anchorY);
        if (fixedAspectRatio && aspectX > 0 && aspectY > 0) {
            float ratio = aspectX / (float) aspectY;
            if (w / ratio > h) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        window.set(leftSide ? anchorX - w : anchorX, topSide ? anchorY - h : anchorY,
                leftSide ? anchorX : anchorX + w, topSide ? anchorY : anchorY + h);
    }
}
