package com.evbelor.lib_colorprt.widget.ar;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A printed picture that the AR scan recognises: its row id and image path.
 */
public class ARTarget extends LitePalSupport implements Serializable {
    private long id;
    private String imagePath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
