/*
 * Serializable value holder for one size choice: an image size number, a display name, a size
 * string and a big-image number, plus an optional type, width, height and mask image. The
 * four-argument constructor fills only the first group and leaves the other four at their zero
 * defaults, while the eight-argument constructor sets all of them. Every field can be changed
 * later through its setter.
 */
package com.evbelor.modulecp2.data.model;

import java.io.Serializable;

public class SelectSize implements Serializable {


    /**
     * The fixed id keeps serialized instances readable as long as it is unchanged. Altering it
     * makes earlier serialized objects fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -5289805156547885969L;

    private int ImageSize;
    private String SizeName;

    private String Size;
    private int Bigimage;

    private int type;
    private float width;

    private float height;


    private int maskImage;

    /**
     * type, width, height and maskImage stay at 0 or 0.0f here, so callers that read them must set
     * them afterwards or use the full constructor.
     */
    public SelectSize(int imageSize, String sizeName, String size, int bigimage) {
        ImageSize = imageSize;
        SizeName = sizeName;
        Size = size;
        Bigimage = bigimage;
    }

    public int getBigimage() {
        return Bigimage;
    }

    public float getHeight() {
        return height;
    }

    public int getImageSize() {
        return ImageSize;
    }

    public int getMaskImage() {
        return maskImage;
    }

    public String getSize() {
        return Size;
    }

    public String getSizeName() {
        return SizeName;
    }

    public int getType() {
        return type;
    }

    public float getWidth() {
        return width;
    }

    public void setBigimage(int bigimage) {
        Bigimage = bigimage;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setImageSize(int imageSize) {
        ImageSize = imageSize;
    }

    public void setMaskImage(int maskImage) {
        this.maskImage = maskImage;
    }

    public void setSize(String size) {
        Size = size;
    }

    public void setSizeName(String sizeName) {
        SizeName = sizeName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Sets every field in one call. The arguments follow the same order as the fields are
     * declared, so positional mix-ups between the two float arguments (width before height) are
     * easy to miss.
     */
    public SelectSize(int imageSize, String sizeName, String size, int bigimage, int type, float width, float height, int maskImage) {
        ImageSize = imageSize;
        SizeName = sizeName;
        Size = size;
        Bigimage = bigimage;
        this.type = type;
        this.width = width;
        this.height = height;
        this.maskImage = maskImage;
    }
}
