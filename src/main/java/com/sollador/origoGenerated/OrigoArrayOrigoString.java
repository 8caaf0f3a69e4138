package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;

/**
 * Array of OrigoString, shaped like OrigoArrayBubble; only the first arrayLength slots are live.
 */
public class OrigoArrayOrigoString
{
    public OrigoString[] internalArray;
    public int arrayLength = 0;
    
    private final static int initialAllocSize(int initialSize){
        return initialSize + 10;
    }
    
    public OrigoArrayOrigoString(OrigoString [] items)
    {
        internalArray = new OrigoString[initialAllocSize(items.length)];
        System.arraycopy(items, 0, internalArray, 0, items.length);
        arrayLength = items.length;
    }
}
