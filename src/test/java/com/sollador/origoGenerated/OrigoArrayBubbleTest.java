/*
 * Checks OrigoArrayBubble's growth to 25 items, its index bounds, and its insert, remove, replace,
 * range, concat and multiply operations. Results are read back as a string of each bubble's x
 * value, one digit per item, so each bubble stands for its original position.
 */
package com.sollador.origoGenerated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sollador.origoNative.Point;
import com.sollador.origoNative.Range;

import org.junit.Test;

/**
 * The growable bubble array that holds the aquarium's bubbles; each bubble here is named by its x.
 */
public class OrigoArrayBubbleTest {

    /**
     * Each bubble gets x equal to its index, so bubbles(5) reads "01234".
     */
    static OrigoArrayBubble bubbles(int count) throws Throwable {
        OrigoArrayBubble array = new OrigoArrayBubble(0);
        for (int i = 0; i < count; i++)
            array.add(new bubble(null, new Point(i, 0)));
        return array;
    }

    /**
     * Goes through index(i), which the test below shows rejects -1 and arrayLength; only
     * single-digit x values read back unambiguously.
     */
    static String xs(OrigoArrayBubble array) throws Throwable {
        StringBuffer all = new StringBuffer();
        for (int i = 0; i < array.arrayLength; i++)
            all.append(array.internalArray[array.index(i)].getposition().x);
        return all.toString();
    }

    @Test
    public void growsAndChecksItsIndices() throws Throwable {
        OrigoArrayBubble array = bubbles(25);
        assertEquals(25, array.arrayLength);
        assertEquals(25, array.toArray().length);
        bubble last = array.internalArray[24];
        assertEquals(24, array.indexOf(last));
        assertTrue(array.contains(last));
        // Both one below zero and exactly arrayLength must throw.
        int[] outside = {-1, 25};
        for (int i = 0; i < outside.length; i++) {
            try {
                array.index(outside[i]);
                fail();
            } catch (ArrayIndexOutOfBoundsException expected) {
            }
        }
        // remove reports true only while the item is present.
        assertTrue(array.remove(last));
        assertFalse(array.contains(last));
        assertFalse(array.remove(last));
    }

    @Test
    public void insertsRemovesAndReplacesRanges() throws Throwable {
        OrigoArrayBubble array = bubbles(5);
        // insert at arrayLength, 5, appends 9; insertRange(1, array) then puts the array's own six
        // items after index 0, giving 0 + 012349 + 12349.
        array.insert(5, new bubble(null, new Point(9, 0)));
        array.insertRange(1, array);
        assertEquals("001234912349", xs(array));
        // Six items from index 1 go, leaving 012349.
        array.removeRange(1, 6);
        assertEquals("012349", xs(array));
        // After removeAt(0) leaves 12349, Range(1, 2) replaces 2 and 3 with 0 and 1, giving 10149.
        array.removeAt(0);
        array.replace(new Range(1, 2), bubbles(2));
        assertEquals("10149", xs(array));
        // The test expects a zero-size range to leave 10149 unchanged even with three items given;
        // then index 4 alone becomes 7.
        array.replace(new Range(1, 0), bubbles(3));
        array.replace(4, OrigoArrayBubble.itemToArray(new bubble(null, new Point(7, 0))));
        assertEquals("10147", xs(array));
        // A size of -1 runs from index 3 to the end, so 10147 becomes 101.
        array.removeRange(3, -1);
        assertEquals("101", xs(array));
        // Int-index overloads throw ArrayIndexOutOfBoundsException past the end, while the Range
        // overload of replace throws invalidRangeException.
        try {
            array.insert(4, new bubble(null, new Point(0, 0)));
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        try {
            array.removeRange(2, 2);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        try {
            array.replace(new Range(2, 2), bubbles(1));
            fail();
        } catch (invalidRangeException expected) {
        }
    }

    @Test
    public void cutsConcatenatesAndMultiplies() throws Throwable {
        OrigoArrayBubble array = bubbles(4);
        // Size -1 reads to the end and size 0 gives an empty array; Range(2, 3) reaches index 4 of
        // a 4-item array and throws.
        assertEquals("12", xs(array.getRange(1, 2)));
        assertEquals("123", xs(array.getRange(1, -1)));
        assertEquals("", xs(array.getRange(3, 0)));
        try {
            array.getRange(new Range(2, 3));
            fail();
        } catch (invalidRangeException expected) {
        }
        assertEquals("01230123", xs(OrigoArrayBubble.concat(array, array)));
        // An item given first is put before the array's items.
        assertEquals("001", xs(OrigoArrayBubble.concat(array.internalArray[0], array.getRange(0, 2))));
        // multiply repeats the items count times; a negative count throws
        // IllegalArgumentException.
        assertEquals("010101", xs(OrigoArrayBubble.multiply(array.getRange(0, 2), 3)));
        try {
            OrigoArrayBubble.multiply(array, -1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
