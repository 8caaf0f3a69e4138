/*
 * Checks each way an OrigoBitmap is made: from a size and colour, a copy, a cut-out, a JAR
 * resource, bytes, a byte range and a file Path, with the exception each bad input raises. Then it
 * checks pixel reads and writes, both scaling methods and every drawing call. The argb and
 * resource helpers here are also used by FontTest.
 */
package com.sollador.origoNative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sollador.origoGenerated.OrigoArrayByte;
import com.sollador.origoGenerated.iOException;
import com.sollador.origoGenerated.invalidArgumentException;
import com.sollador.origoGenerated.invalidRangeException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Bitmaps made, loaded, changed, scaled and drawn onto, on the emulated phone.
 */
public class OrigoBitmapTest {
    /**
     * Opaque ARGB values, except BUBBLE, an RGB value compared with the alpha byte masked off.
     */
    static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF, BUBBLE = 0xC0F0FF;

    @BeforeClass
    public static void start() throws Throwable {
        Phone.start();
    }

    /**
     * Reads one pixel as a 32-bit ARGB int.
     */
    static int argb(OrigoBitmap bitmap, int x, int y) throws Throwable {
        return bitmap.getPixel(new Point(x, y)).getARGB();
    }

    /**
     * The name starts with '/', so getResourceAsStream resolves it from the classpath root, as
     * Resources.path builds it; bytes are read one at a time until read returns -1.
     */
    static byte[] resource(String name) throws Throwable {
        InputStream in = OrigoBitmapTest.class.getResourceAsStream(name);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0;)
            bytes.write(b);
        return bytes.toByteArray();
    }

    @Test
    public void madeCopiedAndCutOut() throws Throwable {
        OrigoBitmap red = new OrigoBitmap(new Size(4, 3), Color.Red());
        assertEquals(4, red.getWidth());
        assertEquals(3, red.getHeight());
        assertEquals(RED, argb(red, 3, 2));
        // A zero width gives a bitmap with no image instead of an exception.
        assertNull(new OrigoBitmap(new Size(0, 3), Color.Red()).img);

        red.setPixel(new Point(2, 1), Color.Green());
        // After changing the copy's (0, 0) to blue, the original's (0, 0) still reads red, so the
        // two do not share pixels.
        OrigoBitmap copy = new OrigoBitmap(red);
        copy.setPixel(new Point(0, 0), Color.Blue());
        assertEquals(GREEN, argb(copy, 2, 1));
        assertEquals(RED, argb(red, 0, 0));

        // Rectangle(2, 1, 2, 2) takes x 2..3 and y 1..2, so the cut's (0, 0) is the green pixel
        // set at (2, 1).
        OrigoBitmap cut = new OrigoBitmap(red, new Rectangle(2, 1, 2, 2));
        assertEquals(2, cut.getWidth());
        assertEquals(GREEN, argb(cut, 0, 0));
        assertEquals(RED, argb(cut, 1, 1));
        assertNull(new OrigoBitmap(red, new Rectangle(1, 1, 0, 2)).img);
        // Each rectangle reaches outside the 4x3 bitmap: to x 4, to y 3, or from -1 on either
        // axis.
        Rectangle[] outside = {new Rectangle(3, 0, 2, 1), new Rectangle(0, 2, 1, 2), new Rectangle(-1, 0, 1, 1),
                new Rectangle(0, -1, 1, 1)};
        for (int i = 0; i < outside.length; i++) {
            try {
                new OrigoBitmap(red, outside[i]);
                fail();
            } catch (invalidArgumentException expected) {
            }
        }
    }

    @Test
    public void loadedFromAResourceBytesARangeAndAPath() throws Throwable {
        OrigoBitmap resource = new OrigoBitmap(Resources.path(new OrigoString("bubble-1.png")));
        assertEquals(8, resource.getWidth());
        // Only the colour is compared; the alpha byte is masked off.
        assertEquals(BUBBLE, argb(resource, 4, 4) & 0xFFFFFF);

        byte[] png = resource("/bubble-1.png");
        assertEquals(8, new OrigoBitmap(new OrigoArrayByte(png)).getHeight());
        // The PNG sits at offset 10 with 10 spare bytes on each side, so Range(10, png.length)
        // covers exactly the image.
        byte[] padded = new byte[png.length + 20];
        System.arraycopy(png, 0, padded, 10, png.length);
        OrigoArrayByte bytes = new OrigoArrayByte(padded);
        assertEquals(BUBBLE, argb(new OrigoBitmap(bytes, new Range(10, png.length)), 0, 0) & 0xFFFFFF);
        try {
            // Empty bytes and an empty range raise invalidArgumentException, unlike bounds that
            // fall outside.
            new OrigoBitmap(new OrigoArrayByte(new byte[0]));
            fail();
        } catch (invalidArgumentException expected) {
        }
        try {
            new OrigoBitmap(bytes, new Range(10, 0));
            fail();
        } catch (invalidArgumentException expected) {
        }
        // A start of -1; a size running past the end from 10; and a start 5 from the end with size
        // 6, one byte too many.
        Range[] outside = {new Range(-1, 5), new Range(10, padded.length), new Range(padded.length - 5, 6)};
        for (int i = 0; i < outside.length; i++) {
            try {
                new OrigoBitmap(bytes, outside[i]);
                fail();
            } catch (invalidRangeException expected) {
            }
        }

        // A file written under Phone.files is reached by a Path holding just its name.
        File root = Phone.files();
        FileOutputStream out = new FileOutputStream(new File(root, "bubble.png"));
        out.write(png);
        out.close();
        new FileOutputStream(new File(root, "notes.txt")).close();
        assertEquals(BUBBLE, argb(new OrigoBitmap(new Path(new OrigoString("bubble.png"))), 7, 7) & 0xFFFFFF);
        // A missing file raises iOException, while a file that is not an image raises
        // invalidArgumentException.
        try {
            new OrigoBitmap(new Path(new OrigoString("missing.png")));
            fail();
        } catch (iOException expected) {
        }
        try {
            new OrigoBitmap(new Path(new OrigoString("notes.txt")));
            fail();
        } catch (invalidArgumentException expected) {
        }
    }

    @Test
    public void pixelsAreReadAndWrittenThroughTheBuffer() throws Throwable {
        OrigoBitmap bitmap = new OrigoBitmap(new Size(10, 10), Color.Blue());
        bitmap.drawRectangle(new Rectangle(0, 0, 2, 2), Color.Red());
        bitmap.setPixel(new Point(5, 5), Color.Green());
        assertEquals(GREEN, argb(bitmap, 5, 5));
        // Drawing after a pixel edit keeps the edit and lands in the bitmap.
        bitmap.drawRectangle(new Rectangle(8, 8, 2, 2), Color.Red());
        assertEquals(GREEN, argb(bitmap, 5, 5));
        assertEquals(RED, argb(bitmap, 9, 9));
        assertEquals(RED, argb(bitmap, 1, 1));
        // 10 on either axis is past the edge of the 10x10 bitmap, just as -1 is.
        Point[] outside = {new Point(10, 0), new Point(0, 10), new Point(-1, 0), new Point(0, -1)};
        for (int i = 0; i < outside.length; i++) {
            try {
                bitmap.setPixel(outside[i], Color.Red());
                fail();
            } catch (invalidArgumentException expected) {
            }
        }
    }

    @Test
    public void scaledNearestNeighbourAndBilinear() throws Throwable {
        OrigoBitmap nearest = new OrigoBitmap(new Size(2, 1), Color.Red());
        nearest.setPixel(new Point(1, 0), Color.Blue());
        OrigoBitmap bilinear = new OrigoBitmap(nearest);
        // Doubling 2x1 to 4x2 copies each pixel into a 2x2 block: x 0..1 red and x 2..3 blue.
        nearest.scaleNearestNeighbor(new Size(4, 2));
        assertEquals(4, nearest.getWidth());
        assertEquals(RED, argb(nearest, 1, 1));
        assertEquals(BLUE, argb(nearest, 2, 0));

        // At 3 wide, the middle pixel mixes red and blue, each above 0x40, while x 0 keeps pure
        // red.
        bilinear.scaleBiLinear(new Size(3, 1));
        int middle = argb(bilinear, 1, 0);
        assertTrue((middle >> 16 & 0xFF) > 0x40 && (middle & 0xFF) > 0x40);
        assertEquals(RED, argb(bilinear, 0, 0));

        // Zero width is allowed and can be scaled back up; only the negative size below throws.
        bilinear.scaleBiLinear(new Size(0, 1));
        assertEquals(0, bilinear.getWidth());
        bilinear.scaleNearestNeighbor(new Size(2, 2));
        assertEquals(2, bilinear.getHeight());
        try {
            nearest.scaleNearestNeighbor(new Size(-1, 2));
            fail();
        } catch (invalidArgumentException expected) {
        }
    }

    @Test
    public void drawnOntoWithEveryCall() throws Throwable {
        OrigoBitmap canvas = new OrigoBitmap(new Size(20, 20), Color.Black());
        canvas.clear(Color.Blue());
        assertEquals(BLUE, argb(canvas, 19, 19));
        // The line runs along y 10 only, so y 11 stays blue.
        canvas.drawLine(new Point(0, 10), new Point(19, 10), Color.Green());
        assertEquals(GREEN, argb(canvas, 15, 10));
        assertEquals(BLUE, argb(canvas, 15, 11));
        // Rectangle(2, 3, 4, 5) fills x 2..5 and y 3..7, so (6, 7) stays blue.
        canvas.drawRectangle(new Rectangle(2, 3, 4, 5), Color.Red());
        assertEquals(RED, argb(canvas, 5, 7));
        assertEquals(BLUE, argb(canvas, 6, 7));
        OrigoBitmap red = new OrigoBitmap(new Size(4, 4), Color.Red());
        canvas.drawBitmap(red, new Point(14, 14), 255);
        assertEquals(RED, argb(canvas, 17, 17));
        // Alpha 127 over blue gives red near 0x7F and blue near 0x80, checked to within 4.
        canvas.drawBitmap(red, new Point(0, 14), 127);
        int blend = argb(canvas, 1, 15);
        assertTrue(java.lang.Math.abs((blend >> 16 & 0xFF) - 0x7F) < 4);
        assertTrue(java.lang.Math.abs((blend & 0xFF) - 0x80) < 4);
    }
}
