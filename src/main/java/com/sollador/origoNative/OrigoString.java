/*
 * Text as a growable array of char, shaped like OrigoArrayBubble: only the first arrayLength slots
 * of internalArray are live.
 */
package com.sollador.origoNative;

/**
 * This class holds the text of the Origo runtime.
 */
public class OrigoString {
    public char[] internalArray;
    public int arrayLength = 0;

    public OrigoString() {
        internalArray = new char[10];
    }

    public OrigoString(int capacity) {
        internalArray = new char[capacity];
    }

    public OrigoString(String text) {
        internalArray = text.toCharArray();
        arrayLength = internalArray.length;
    }

    public static final OrigoString concat(OrigoString a, OrigoString b) {
        return new OrigoString(a.toString() + b.toString());
    }

    public void add(char c) {
        // Grows like OrigoArrayBubble: by half plus 10.
        if (arrayLength >= internalArray.length) {
            char[] tmpInternalArray = new char[internalArray.length + (internalArray.length >> 1) + 10];
            System.arraycopy(internalArray, 0, tmpInternalArray, 0, arrayLength);
            internalArray = tmpInternalArray;
        }
        internalArray[arrayLength] = c;
        arrayLength++;
    }

    public char get(int index) {
        if (index >= arrayLength || index < 0)
            throw new ArrayIndexOutOfBoundsException("index out of bounds:[0," + arrayLength + "[ asked:" + index);
        return internalArray[index];
    }

    public int size() {
        return arrayLength;
    }

    public String toString() {
        return new String(internalArray, 0, arrayLength);
    }
}
