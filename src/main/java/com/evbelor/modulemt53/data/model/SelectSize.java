/*
 * Holds one selectable size option as a serializable, mutable bean: an int image size, a name
 * string, a size string and a big-image int, plus a type, a width and a height as floats, and a
 * mask-image int. The shorter constructor sets only the first four values and leaves type, width,
 * height and maskImage at their Java defaults of 0 and 0.0f. The longer constructor sets all
 * eight, and every field has a plain getter and setter.
 */
package com.evbelor.modulemt53.data.model;

import java.io.Serializable;

public class SelectSize implements Serializable {
    /**
     * Fixed, so instances serialized earlier still deserialize after recompiling, as long as later
     * field changes stay compatible.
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

    public SelectSize(int ImageSize, String SizeName, String Size, int Bigimage) {
        this.ImageSize = ImageSize;
        this.SizeName = SizeName;
        this.Size = Size;
        this.Bigimage = Bigimage;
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

    public SelectSize(int ImageSize, String SizeName, String Size, int Bigimage, int type, float width, float height, int maskImage) {
        this.ImageSize = ImageSize;
        this.SizeName = SizeName;
        this.Size = Size;
        this.Bigimage = Bigimage;
        this.type = type;
        this.width = width;
        this.height = height;
        this.maskImage = maskImage;
    }
}
