/*
 * Keeps a copy of a byte array with ten spare slots, checks each index against the live count, and
 * copies ranges or the whole live part out as new arrays. A bad index ends in
 * ArrayIndexOutOfBoundsException.
 */
package com.sollador.origoGenerated;

/**
 * Array of byte, shaped like OrigoArrayBubble; only the first arrayLength slots are live.
 */
public class OrigoArrayByte
{
    public byte[] internalArray;
    public int arrayLength = 0;
    
    /**
     * Capacity is the item count plus 10 spare slots. For example, 5 items allocate 15.
     */
    private final static int initialAllocSize(int initialSize){
        return initialSize + 10;
    }
    
    public OrigoArrayByte(byte [] items)
    {
        internalArray = new byte[initialAllocSize(items.length)];
        System.arraycopy(items, 0, internalArray, 0, items.length);
        arrayLength = items.length;
    }
    
    /**
     * Returns the index unchanged when 0 <= index < arrayLength and throws otherwise, so a caller
     * can check and use an index in one expression.
     */
    public int index(int index) throws Throwable
    {
        if (index>=arrayLength || index<0)
            ThrowOrigoIndexException(index);
        return index;
    }
    
    public OrigoArrayByte getRange(int first, int size) throws Throwable
    {
        // Size -1 means "to the end"; checking the last index guards the upper bound.
        if (size==-1) size = arrayLength - first;
        // Example: with arrayLength 8, first 3 and size -1, size becomes 5 and index 7 is checked.
        // A size of 0 skips the check and gives an empty array.
        if (size!=0) index(first+size-1);
        byte[] resRef = new byte[size];
        System.arraycopy( internalArray, first,resRef,0,size);
        return new OrigoArrayByte(resRef);
    }
    
    public void ThrowOrigoIndexException(int index) throws Throwable {
        throw new ArrayIndexOutOfBoundsException("index out of bounds:[0," + arrayLength + "[ asked:"+index);
    }
    
    /**
     * Copies only the live slots, leaving out the spare ones.
     */
    public byte[] toArray(){
        byte[] newArr = new byte[arrayLength];
        System.arraycopy(internalArray,0,newArr,0,arrayLength );
        return newArr;
    }
}
