package com.evbelor.lib_colorprt.data.model;

/**
 * Pairs an image path with a long timestamp. equals compares only time, so two models with
 * different paths and a time of 100 count as equal. The argument must be a ThumbnailModel for the
 * cast to succeed.
 */
public class ThumbnailModel {
    private String path;
    private long time;

    public ThumbnailModel() {
    }

    @Override
    public boolean equals(Object obj) {
        ThumbnailModel model = (ThumbnailModel) obj;
        if (time == model.getTime()){
            return true;
        }else{
            return false;
        }
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ThumbnailModel(String path, long time) {
        this.path = path;
        this.time = time;
    }
}
