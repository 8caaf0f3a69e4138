/*
 * A growable list of bubble references backed by internalArray; its first arrayLength slots hold
 * the elements and the rest are spare capacity. add grows the backing array by half plus 10 when
 * full, and insertions and removals shift elements in place. Search and removal by item compare
 * references with ==. Index checks throw ArrayIndexOutOfBoundsException, which the Range-based
 * methods turn into invalidRangeException, and a size of -1 means up to the end.
 */
package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;
import com.sollador.origoNative.Range;

public class OrigoArrayBubble
{
    public bubble[] internalArray;
    public int arrayLength = 0;
    
    /**
     * Growth rule: capacity 10 becomes 10+5+10 = 25, and 0 becomes 10.
     */
    private final static int reAllocSize(int initialSize){
        return initialSize + (initialSize>>1) + 10;
    }
    /**
     * Adds 10 spare slots, so the empty constructor starts with capacity 10.
     */
    private final static int initialAllocSize(int initialSize){
        return initialSize + 10;
    }
    
    public final static OrigoArrayBubble itemToArray(bubble aitem){
        return new OrigoArrayBubble(new bubble[] {aitem});
    }
    
    public OrigoArrayBubble()
    {
        internalArray = new bubble[initialAllocSize(0)];
    }
    
    /**
     * Capacity is exactly minCapacity; even 0 works, because add then grows it to 10.
     */
    public OrigoArrayBubble(int minCapacity)
    {
        internalArray = new bubble[minCapacity];
    }
    
    /**
     * The backing array is new but holds the same bubble objects.
     */
    public OrigoArrayBubble(bubble [] items)
    {
        internalArray = new bubble[initialAllocSize(items.length)];
        System.arraycopy(items, 0, internalArray, 0, items.length);
        arrayLength = items.length;
    }
    
    /**
     * Shallow copy built by appending every element of init.
     */
    public OrigoArrayBubble(OrigoArrayBubble init) throws Throwable
    {
        internalArray = new bubble[initialAllocSize(init.arrayLength)];
        addRange(init);
    }
    
    
    public static final OrigoArrayBubble concat(OrigoArrayBubble x1, OrigoArrayBubble x2) throws Throwable
    {
        OrigoArrayBubble tmp = new OrigoArrayBubble(x1);
        tmp.addRange(x2);
        return tmp;
    }
    
    public static final OrigoArrayBubble concat(bubble x1, OrigoArrayBubble x2) throws Throwable
    {
        OrigoArrayBubble tmp = itemToArray(x1);
        tmp.addRange(x2);
        return tmp;
    }
    
    public static final OrigoArrayBubble concat(OrigoArrayBubble x1, bubble x2) throws Throwable
    {
        OrigoArrayBubble tmp = new OrigoArrayBubble(x1);
        tmp.addRange(itemToArray(x2));
        return tmp;
    }
    
    public static final OrigoArrayBubble concat(bubble x1, bubble x2) throws Throwable
    {
        OrigoArrayBubble tmp = itemToArray(x1);
        tmp.addRange(itemToArray(x2));
        return tmp;
    }
    
    public static OrigoArrayBubble multiply(OrigoArrayBubble x1, int count) throws IllegalAccessException, Throwable
    {
        if (count<0) throw new IllegalArgumentException("Array * count is negative");
        // Room for all copies is reserved up front, so the loop never reallocates; count 0 gives
        // an empty list.
        OrigoArrayBubble r= new OrigoArrayBubble(initialAllocSize(x1.arrayLength*count));
        for (int i=0; i < count; i++)
            r.addRange(x1);
        return r;
    }
    
    
    /**
     * Valid element indexes run from 0 to arrayLength-1; the index is returned unchanged.
     */
    public int index(int index) throws Throwable
    {
        if (index>=arrayLength || index<0)
            ThrowOrigoIndexException(index);
        return index;
    }
    
    /**
     * Also allows arrayLength itself, the position just after the last element, as insertion
     * needs.
     */
    public int indexInclusive(int index) throws Throwable
    {
        if (index>arrayLength || index<0)
            ThrowOrigoIndexException(index);
        return index;
    }
    
    /**
     * Returns the first slot holding this exact reference, or -1.
     */
    public int indexOf(bubble item) throws Throwable
    {
        for (int j=0; j< arrayLength; j++)
            if( item ==  internalArray[j])
                return j;
        return -1;
    }
    
    public void insert(int index, bubble t) throws Throwable
    {
        // Wraps the item in a one-slot list so insertRange does the bounds check and the shifting.
        OrigoArrayBubble buff = new OrigoArrayBubble(1);
        buff.add(t);
        insertRange(index, buff);
    }
    
    public void removeAt(int index) throws Throwable
    {
        index(index);
        for (int i=index; i< arrayLength-1; i++)
            internalArray[i] = internalArray [i+1];
        arrayLength--;
    }
    
    public void add(bubble value) throws Throwable
    {
        // Example: a full list of capacity 10 moves into 25 slots before storing.
        if(arrayLength>=internalArray.length) {
            bubble[] tmpInternalArray = new bubble[reAllocSize(internalArray.length)];
            System.arraycopy(internalArray, 0, tmpInternalArray, 0, this.arrayLength);
            internalArray = tmpInternalArray;
        }
        internalArray[arrayLength]=value;
        arrayLength++;
    }
    
    public void clear()
    {
        internalArray = new bubble[initialAllocSize(0)];
        arrayLength = 0;
    }
    
    public boolean contains(bubble item) throws Throwable
    {
        for (int j=0; j < arrayLength; j++)
            if( item ==  internalArray[j])
                return true;
        return false;
    }
    
    /**
     * Removes only the first matching reference and reports whether one was found.
     */
    public boolean remove(bubble item) throws Throwable
    {
        for (int i=0; i< arrayLength; i++)
            if(item == internalArray[i]) {
                for(int j=i+1;j<arrayLength;j++)
                    internalArray[j-1]=internalArray[j];
                arrayLength--;
                return true;
            }
        return false;
    }
    
    public void addRange(OrigoArrayBubble array) throws Throwable {
        // Reading the length before the loop makes appending a list to itself copy its elements
        // once rather than chase its growing length.
        int otherLen = array.arrayLength;
        for(int i=0;i<otherLen;i++)
            add(array.internalArray[i]);
    }
    
    public final OrigoArrayBubble getRange(Range range) throws Throwable
    {
        try {
            return getRange(range.first,range.size);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new invalidRangeException (new OrigoString(e.getMessage()));
        }
    }
    
    public OrigoArrayBubble getRange(int first, int size) throws Throwable
    {
        // Size 0 returns an empty list before any bounds check.
        if (size==0){
            return new OrigoArrayBubble();
        }
        // Size -1 takes everything from first: with 5 elements and first 2 it copies elements 2 to
        // 4.
        if (size==-1) size = arrayLength - first;
        index(first+size-1);
        bubble[] resRef = new bubble[size];
        System.arraycopy( internalArray, first,resRef,0,size);
        OrigoArrayBubble res = new OrigoArrayBubble(size);
        res.internalArray = resRef;
        res.arrayLength = size;
        return res;
    }
    
    public void insertRange(int index, OrigoArrayBubble array) throws Throwable
    {
        indexInclusive(index);
        // Inserting a list into itself works from a copy, since the shift below would overwrite
        // the source.
        if (this== array)
            array = new OrigoArrayBubble(array);
        int otherLen = array.arrayLength;
        
        if( arrayLength + otherLen > internalArray.length) {
            bubble[] tmpInternalArray = new bubble[reAllocSize(arrayLength+otherLen)];
            System.arraycopy(internalArray,0,tmpInternalArray,0,arrayLength );
            internalArray = tmpInternalArray;
        }
        arrayLength+=otherLen;
        // Shifts from the end backward so nothing is overwritten before it moves: [a,b,c] with
        // [x,y] inserted at 1 becomes [a,x,y,b,c].
        for (int i=arrayLength-1-otherLen;i>=index;i--)
            internalArray[i+otherLen] = internalArray[i];
        System.arraycopy(array.internalArray, 0, internalArray, index, otherLen);
    }
    
    public void removeRange(Range range) throws Throwable
    {
        try {
            removeRange(range.first,range.size);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new invalidRangeException (new OrigoString(e.getMessage()));
        }
    }
    
    public void removeRange(int index, int count) throws Throwable
    {
        // Count 0 returns before any bounds check.
        if (count==0){
            return;
        }
        index(index);
        // Count -1 truncates the list at index.
        if (count==-1){
            arrayLength = index;
            return;
        }
        // The end index may equal arrayLength: with 5 elements, index 1 and count 2, elements 3
        // and 4 move down to 1 and 2, leaving 3 elements.
        indexInclusive (index+count);
        for(int i=0;i+index+count<arrayLength;i++)
            internalArray[i+index] = internalArray[i+index+count];
        arrayLength -=count;
        
    }
    
    public void replace(Range range, OrigoArrayBubble array) throws Throwable
    {
        // A range of size 0 changes nothing and inserts nothing.
        if (range.size == 0)
            return;
        if (this== array)
            array = new OrigoArrayBubble(array);
        try {
            // Removing and then inserting at the same start puts the new elements where the old
            // range began.
            removeRange(range.first, range.size);
            insertRange(range.first, array);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new invalidRangeException (new OrigoString(e.getMessage()));
        }
    }
    
    public void replace(Range range, bubble item) throws Throwable
    {
        if (range.size == 0)
            return;
        try {
            removeRange(range.first, range.size);
            insertRange(range.first, itemToArray(item));
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new invalidRangeException (new OrigoString(e.getMessage()));
        }
    }
    
    
    public void replace(int index, OrigoArrayBubble array) throws Throwable
    {
        // Copying first keeps the source intact while one of its own elements is removed.
        if (this== array)
            array = new OrigoArrayBubble(array);
        removeRange(index,1);
        insertRange(index, array);
        
    }
    
    public void replace(int index, bubble item) throws Throwable
    {
        removeRange(index,1);
        insertRange(index, itemToArray(item));
    }
    
    public void ThrowOrigoIndexException(int index) throws Throwable {
        // The message shows the valid range as the half-open interval [0,length[.
        throw new ArrayIndexOutOfBoundsException("index out of bounds:[0," + arrayLength + "[ asked:"+index);
    }
    
    public bubble[] toArray(){
        // Returns an exactly sized new array holding the same bubble objects.
        bubble[] newArr = new bubble[arrayLength];
        System.arraycopy(internalArray,0,newArr,0,arrayLength );
        return newArr;
    }
}
