/*
 * Serializable description of one print size option: integer icon, big image and mask values, a
 * display name and size text, a type, and a fixed print width and height. The four-argument
 * constructor sets only the first four and leaves type, width, height and mask at zero, while the
 * eight-argument one sets all eight. Each field has a plain getter and setter with no checks.
 */
package com.evbelor.modulecp4.data.model;

import java.io.Serializable;

public class SelectSize implements Serializable {
    /**
     * Fixed so that serialized instances still read back after compatible changes to the class;
     * changing it makes earlier serialized data unreadable.
     */
    private static final long serialVersionUID = -5289805156547885969L;
    private int ImageSize;//图标
    private String SizeName;//尺寸名字
    private String Size;//尺寸
    private int Bigimage;//大图
    private int type;
    private float width; //固定打印宽
    private float height;//固定打印高
    private int maskImage; //遮罩

    /**
     * Instances from this constructor report 0 for getWidth and getHeight, so code reading a fixed
     * print size has to handle zero.
     */
    public SelectSize(int imageSize, String sizeName, String size, int bigimage) {
        ImageSize = imageSize;
        SizeName = sizeName;
        Size = size;
        Bigimage = bigimage;
    }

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
}
