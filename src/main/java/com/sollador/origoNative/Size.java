/*
 * A mutable integer size. equals and hashCode compare by value, as Rectangle relies on them.
 */
package com.sollador.origoNative;

/**
 * This class defines a Size by its width and height.
 */
public class Size {
    public int width;
    public int height;

    public Size() {
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Size(Size original) {
        this(original.width, original.height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean equals(Object that) {
        return (that instanceof Size) && ((Size) that).width == width && ((Size) that).height == height;
    }

    public int hashCode() {
        return width * 31 + height;
    }
}
