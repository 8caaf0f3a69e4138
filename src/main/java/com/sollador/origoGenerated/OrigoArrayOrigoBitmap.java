/*
 * A growable list of OrigoBitmap that starts with ten empty slots and appends at arrayLength. When
 * the list is full, add moves the live items into a larger array. The index method checks a
 * position against the live count and throws ArrayIndexOutOfBoundsException outside it.
 */
package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoBitmap;

/**
 * Growable array of OrigoBitmap, shaped like OrigoArrayBubble; only the first arrayLength slots
 * are live.
 */
public class OrigoArrayOrigoBitmap
{
    public OrigoBitmap[] internalArray;
    public int arrayLength = 0;
    
    /**
     * Grows by half plus 10. For example, 10 slots grow to 10+5+10=25, then to 25+12+10=47.
     */
    private final static int reAllocSize(int initialSize){
        return initialSize + (initialSize>>1) + 10;
    }
    private final static int initialAllocSize(int initialSize){
        return initialSize + 10;
    }
    
    public OrigoArrayOrigoBitmap()
    {
        // Begins with 10 slots, none of them live.
        internalArray = new OrigoBitmap[initialAllocSize(0)];
    }
    
    public int index(int index) throws Throwable
    {
        if (index>=arrayLength || index<0)
            ThrowOrigoIndexException(index);
        return index;
    }
    
    public void add(OrigoBitmap value) throws Throwable
    {
        // The list is full when the live count reaches capacity. Only the live slots are copied
        // across.
        if(arrayLength>=internalArray.length) {
            OrigoBitmap[] tmpInternalArray = new OrigoBitmap[reAllocSize(internalArray.length)];
            System.arraycopy(internalArray, 0, tmpInternalArray, 0, this.arrayLength);
            internalArray = tmpInternalArray;
        }
        internalArray[arrayLength]=value;
        arrayLength++;
    }
    
    public void ThrowOrigoIndexException(int index) throws Throwable {
        throw new ArrayIndexOutOfBoundsException("index out of bounds:[0," + arrayLength + "[ asked:"+index);
    }
}
