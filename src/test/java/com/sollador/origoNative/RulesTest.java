/*
 * Checks the runtime's value types and helpers against fixed expectations, each test building its
 * values directly and asserting on the results. Color is checked for component packing, equality
 * and range checks, and Rectangle for copying, edges and resizing. Device key codes are run
 * through DefaultKeyCodeTranslator, and MiscHelper is checked for number and text conversions, bit
 * rotations and the mapping of Java exceptions to the generated Origo exception classes.
 */
package com.sollador.origoNative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sollador.origoGenerated.OrigoArrayOrigoString;
import com.sollador.origoGenerated.exception;
import com.sollador.origoGenerated.indexOutOfBoundsException;
import com.sollador.origoGenerated.invalidArgumentException;
import com.sollador.origoGenerated.invalidRangeException;
import com.sollador.origoGenerated.mathException;
import com.sollador.origoGenerated.nullPointerException;
import com.sollador.origoGenerated.runtimeException;
import com.sollador.origoGenerated.throwable;

import org.junit.Test;

/**
 * The rules of the runtime's value types, conversions and key translation.
 */
public class RulesTest {

    @Test
    public void colourPacksAndChecksItsComponents() throws Throwable {
        Color c = new Color(1, 2, 3, 4);
        // The four-argument constructor takes red, green, blue, alpha but packs alpha into the top
        // byte, so 1, 2, 3, 4 becomes 0x04010203, and getRGB drops that byte.
        assertEquals(0x04010203, c.getARGB());
        assertEquals(0x010203, c.getRGB());
        // The single-int constructor reads a packed ARGB value, so 0xFFFF7F00 gives red 255, green
        // 127, blue 0, alpha 255.
        Color orange = new Color(0xFFFF7F00);
        assertEquals(255, orange.getRed());
        assertEquals(127, orange.getGreen());
        assertEquals(255, orange.getAlpha());
        c.setGreen(0xAB);
        c.setAlpha(0xFE);
        assertEquals(0xFE01AB03, c.getARGB());
        assertEquals(new Color(0xFE01AB03), c);
        assertEquals(new Color(0xFE01AB03).hashCode(), c.hashCode());
        // This differs from c only in alpha (0xFF against 0xFE), so equality compares alpha as
        // well.
        assertNotEquals(new Color(0xFF01AB03), c);
        assertEquals("red:255 green:127 blue:0 alpha:255", orange.toString());
        // Each row pushes exactly one component just outside 0..255, so each row tests one
        // component's range check on its own.
        int[][] outside = {{256, 0, 0, 0}, {0, -1, 0, 0}, {0, 0, 256, 0}, {0, 0, 0, -1}};
        for (int i = 0; i < outside.length; i++) {
            try {
                new Color(outside[i][0], outside[i][1], outside[i][2], outside[i][3]);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        // Setters enforce the same 0..255 range as the constructor.
        try {
            c.setRed(256);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void rectangleCopiesAndEdges() {
        Point corner = new Point(2, 3);
        Rectangle r = new Rectangle(corner, new Size(4, 5));
        // Moving the point after construction leaves r at x 2, so the constructor keeps its own
        // copy of the corner.
        corner.setX(100);
        assertEquals(2, r.getX());
        // right is x plus width (2 + 4 = 6) and bottom is y plus height (3 + 5 = 8).
        assertEquals(6, r.right());
        assertEquals(8, r.bottom());
        Rectangle copy = r.copy();
        assertEquals(r, copy);
        assertEquals(r.hashCode(), copy.hashCode());
        // getPosition gives r's own point, so setting its y moves r to y 10 while the copy stays
        // at 3; the copy shares no point with r.
        r.getPosition().setY(10);
        assertEquals(10, r.getY());
        assertEquals(3, copy.getY());
        assertNotEquals(r, copy);
        // The edge setters keep the left and top edges and resize: width becomes 12 - 2 = 10 and
        // height 11 - 10 = 1.
        r.setRightTo(12);
        r.setBottomTo(11);
        assertEquals(new Rectangle(2, 10, 10, 1), r);
        assertFalse(r.equals(null));
    }

    @Test
    public void keyCodesAreTranslated() {
        DefaultKeyCodeTranslator keys = new DefaultKeyCodeTranslator();
        // Pairs of raw key code and expected translated code. Key 35 maps like -7 (165) and key 42
        // like -6 (164), digits 48..57 pass through, and 100 maps to 0.
        int[][] codes = {{-10, 196}, {-7, 165}, {-6, 164}, {-5, 167}, {-4, 15}, {-3, 14}, {-2, 17}, {-1, 16},
                {35, 165}, {42, 164}, {48, 48}, {57, 57}, {100, 0}};
        for (int i = 0; i < codes.length; i++) {
            KeyEvent key = keys.translateKeycode(codes[i][0]);
            assertEquals(codes[i][1], key.code);
            // The raw code is kept as scanCode whatever the translation.
            assertEquals(codes[i][0], key.scanCode);
        }
        assertEquals(':', OKeys.colon);
        assertEquals(';', OKeys.semicolon);
    }

    @Test
    public void miscHelperConverts() throws Throwable {
        // A whole-valued double prints without its fraction, while 1.0E10 stays in exponent form.
        assertEquals("2", MiscHelper.doubleToString(2.0).toString());
        assertEquals("2.5", MiscHelper.doubleToString(2.5).toString());
        assertEquals("1.0E10", MiscHelper.doubleToString(1.0E10).toString());
        assertEquals(2.5, MiscHelper.stringToDouble(new OrigoString("2.5")), 0);
        try {
            MiscHelper.stringToDouble(new OrigoString("two"));
            fail();
        } catch (mathException expected) {
        }
        // A shift of 40 gives 0 instead of wrapping round, and ror of -16 by 2 keeps the sign,
        // giving -4.
        assertEquals(8, MiscHelper.rol(1, 3));
        assertEquals(0, MiscHelper.rol(1, 40));
        assertEquals(-4, MiscHelper.ror(-16, 2));
        assertEquals(0, MiscHelper.ror(-16, -32));
        assertTrue(MiscHelper.isSpace('`'));
        assertFalse(MiscHelper.isSpace('\t'));
        assertEquals("-5", MiscHelper.toOrigoString((byte) -5).toString());
        assertEquals("x", MiscHelper.toOrigoString('x').toString());
        OrigoArrayOrigoString names = MiscHelper.toOrigoArray(new String[] {"a", "bc"});
        assertEquals(2, names.arrayLength);
        assertEquals("bc", names.internalArray[1].toString());
    }

    @Test
    public void javaExceptionsMapToOrigoOnes() throws Throwable {
        // Paired by index with the classes below; ArithmeticException and NumberFormatException
        // both map to mathException.
        Throwable[] java = {new NullPointerException("m"), new ArithmeticException("m"), new NumberFormatException("m"),
                new NegativeArraySizeException("m"), new ArrayIndexOutOfBoundsException("m"),
                new StringIndexOutOfBoundsException("m"), new IllegalArgumentException("m"), new IllegalStateException("m"),
                new java.io.IOException("m"), new Error("m")};
        Class[] origo = {nullPointerException.class, mathException.class, mathException.class, invalidRangeException.class,
                indexOutOfBoundsException.class, indexOutOfBoundsException.class, invalidArgumentException.class,
                runtimeException.class, exception.class, throwable.class};
        for (int i = 0; i < java.length; i++) {
            throwable mapped = MiscHelper.toOrigoException(java[i]);
            assertSame(origo[i], mapped.getClass());
            assertEquals("m", mapped.getMessage());
        }
        // An exception with no message maps to an empty message.
        assertEquals("", MiscHelper.toOrigoException(new RuntimeException()).getMessage());
        throwable origoOne = new invalidArgumentException(new OrigoString("m"));
        // An exception that is already an Origo throwable comes back as the same object,
        // unwrapped.
        assertSame(origoOne, MiscHelper.toOrigoException(origoOne));
    }
}
