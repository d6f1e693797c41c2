// Stand-in for BGAQRCode (not served by any registry): a camera preview with a scan box that decodes
// the preview frames and reports the text to a Delegate, written from this project's calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Opens the back camera (android.hardware.Camera) into a SurfaceView and, while spotting, decodes
 * one preview frame at a time on a worker thread. A hit stops spotting and is delivered on the main
 * thread; startSpotAndShowRect() starts spotting again.
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** Average frame luminance (0-255) under which the scene counts as dark. */
    private static final int DARK_LUMINANCE = 60;

    private final SurfaceView preview;
    private final ScanBoxView scanBoxView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService decoder;
    private Delegate delegate;
    private Camera camera;
    private int displayOrientation;
    private int previewWidth;
    private int previewHeight;
    private boolean surfaceReady;
    private boolean previewing;
    private boolean spotting;
    private boolean decoding;
    private Boolean lastDark;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(INVISIBLE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Decodes the luminance frame (NV21, width x height) inside area; null when nothing is found. */
    protected abstract String decode(byte[] frame, int width, int height, Rect area);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Opens the back camera (the first camera if none faces back); does nothing if already open. */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = count - 1; id >= 0; id--) {
            Camera.getCameraInfo(id, info);
            if (cameraId < 0 || info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = id;
            }
        }
        try {
            camera = cameraId < 0 ? null : Camera.open(cameraId);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int degrees = rotation == Surface.ROTATION_90 ? 90
                : rotation == Surface.ROTATION_180 ? 180 : rotation == Surface.ROTATION_270 ? 270 : 0;
        displayOrientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(displayOrientation);
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        startPreview();
    }

    /** Shows the scan box and decodes frames until the next hit. */
    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        spotting = true;
    }

    /** Stops decoding and releases the camera. */
    public void stopCamera() {
        spotting = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    /** Releases the camera and the decoding thread, and forgets the delegate. */
    public void onDestroy() {
        stopCamera();
        if (decoder != null) {
            decoder.shutdownNow();
            decoder = null;
        }
        delegate = null;
    }

    private void startPreview() {
        if (camera == null || !surfaceReady || previewing) {
            return;
        }
        try {
            camera.setPreviewDisplay(preview.getHolder());
        } catch (IOException e) {
            stopCamera();
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
        previewing = true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null && previewing) {
            camera.stopPreview();
        }
        previewing = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (data == null || previewWidth * previewHeight == 0) {
            return;
        }
        reportBrightness(data);
        if (!spotting || decoding) {
            return;
        }
        decoding = true;
        final int width = previewWidth;
        final int height = previewHeight;
        final Rect area = decodeArea(width, height);
        if (decoder == null) {
            decoder = Executors.newSingleThreadExecutor();
        }
        decoder.execute(() -> {
            String text;
            try {
                text = decode(data, width, height, area);
            } catch (RuntimeException e) {
                text = null;
            }
            final String result = text;
            mainHandler.post(() -> {
                decoding = false;
                if (result != null && spotting) {
                    spotting = false;
                    if (delegate != null) {
                        delegate.onScanQRCodeSuccess(result);
                    }
                }
            });
        });
    }

    /** The whole frame, or the scan box mapped onto it (the box is centred, so only its size maps). */
    private Rect decodeArea(int width, int height) {
        Rect box = scanBoxView.getBox();
        if (!scanBoxView.isOnlyDecodeScanBoxArea() || box.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return new Rect(0, 0, width, height);
        }
        float fx = box.width() / (float) getWidth();
        float fy = box.height() / (float) getHeight();
        if (displayOrientation % 180 != 0) {
            float swap = fx;
            fx = fy;
            fy = swap;
        }
        int w = (int) (width * fx);
        int h = (int) (height * fy);
        return new Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
    }

    /** Averages a sample of the luminance plane and tells the delegate when dark/bright flips. */
    private void reportBrightness(byte[] frame) {
        int pixels = previewWidth * previewHeight;
        long sum = 0;
        int samples = 0;
        for (int i = 0; i < pixels && i < frame.length; i += 97) {
            sum += frame[i] & 0xff;
            samples++;
        }
        boolean dark = samples > 0 && sum / samples < DARK_LUMINANCE;
        if (lastDark == null || lastDark != dark) {
            lastDark = dark;
            if (delegate != null) {
                delegate.onCameraAmbientBrightnessChanged(dark);
            }
        }
    }
}
