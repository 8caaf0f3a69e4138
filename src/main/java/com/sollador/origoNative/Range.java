/*
 * A run of indices: size items starting at first.
 */
package com.sollador.origoNative;

/**
 * This class defines a Range by its first index and its size.
 */
public class Range {
    public int first;
    public int size;

    public Range(int first, int size) {
        this.first = first;
        this.size = size;
    }

    public static Range RangeFirstSize(int first, int size) {
        return new Range(first, size);
    }

    public int getFirst() {
        return first;
    }

    public int getSize() {
        return size;
    }
}
