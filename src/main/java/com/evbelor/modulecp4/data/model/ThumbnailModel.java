/*
 * Pairs a bitmap with a long time value, and treats two instances as equal whenever their times
 * match, whatever their bitmaps.
 */
package com.evbelor.modulecp4.data.model;

import android.graphics.Bitmap;

public class ThumbnailModel {
    private Bitmap bitmap;
    private long time;


    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getTime() {
        return time;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ThumbnailModel(Bitmap bitmap, long time) {
        this.bitmap = bitmap;
        this.time = time;
    }

    public ThumbnailModel() {

    }

    @Override
    public boolean equals(Object obj) {
        // The argument must be a non-null ThumbnailModel: null throws NullPointerException and any
        // other type ClassCastException, instead of returning false.
        final ThumbnailModel other = (ThumbnailModel) obj;

        if (this.time!=other.getTime())
            return false;
        return true;
    }
}
