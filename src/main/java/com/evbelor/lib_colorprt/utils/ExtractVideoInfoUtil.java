package com.evbelor.lib_colorprt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Reads a video's size, rotation and length and grabs frames from it with MediaMetadataRetriever.
 * Times are in milliseconds.
 */
public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever mMetadataRetriever;

    public ExtractVideoInfoUtil(Context context, String path) {
        mMetadataRetriever = new MediaMetadataRetriever();
        // setDataSource throws IllegalArgumentException for a path it can't open, so construction
        // fails.
        mMetadataRetriever.setDataSource(path);
    }

    private int intMetadata(int key) {
        String value = mMetadataRetriever.extractMetadata(key);
        // An absent key reads as 0. Non-numeric text throws NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }

    public int getVideoWidth() {
        return intMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public int getVideoHeight() {
        return intMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    /** Rotation in degrees (0, 90, 180, 270) the player applies. */
    public int getVideoDegree() {
        return intMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
    }

    /** Duration in milliseconds, as text. */
    public String getVideoLength() {
        // This is null when the container has no duration.
        return mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    /** The frame at timeMs; option is a MediaMetadataRetriever OPTION_* value. */
    public Bitmap extractFrame(long timeMs, int option) {
        // The retriever takes microseconds, so milliseconds are multiplied by 1000.
        return mMetadataRetriever.getFrameAtTime(timeMs * 1000, option);
    }

    /** The frame at timeMs scaled to fit width x height. */
    public Bitmap extractScaledFrame(long timeMs, int option, int width, int height) {
        return mMetadataRetriever.getScaledFrameAtTime(timeMs * 1000, option, width, height);
    }

    public void release() {
        try {
            // Release errors are swallowed so this can run during teardown. After it, no other
            // method may be called.
            mMetadataRetriever.release();
        } catch (Exception ignored) {
        }
    }
}
