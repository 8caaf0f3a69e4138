package com.sollador.origoNative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sollador.origoGenerated.OrigoArrayByte;

import java.io.File;
import java.io.FileOutputStream;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A font read from font.png: chars 32..90 in bands of 20, char c is 3 + (c - 32) % 2 wide, its ink
 * a bar down its first column on rows 1..5; ascent 5, height 7.
 */
public class FontTest {
    static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF;
    static Font font;

    @BeforeClass
    public static void start() throws Throwable {
        Phone.start();
        font = new Font(Resources.path(new OrigoString("font.png")));
    }

    static OrigoString text(String s) {
        return new OrigoString(s);
    }

    @Test
    public void measuresText() throws Throwable {
        assertEquals(7, font.height());
        assertEquals(5, font.ascent());
        // '!' is 4 wide, 'A' 4 and 'B' 3; '\n' and '~' have no glyph.
        assertEquals(4, font.getWidth(text("!")));
        assertEquals(7, font.getWidth(text("AB")));
        assertEquals(7, font.getWidth(text("A\nB~")));
        assertEquals(11, font.getWidth(text("ZABA"), new Range(1, 3)));
        assertEquals(2, font.getCharCount(text("ABAB"), 8));
        assertEquals(4, font.getCharCount(text("ABAB"), 14));
        assertEquals(1, font.getCharCount(text("ZABA"), new Range(2, 2), 5));
    }

    @Test
    public void loadsFromBytesAndAPath() throws Throwable {
        byte[] png = OrigoBitmapTest.resource("/font.png");
        assertEquals(7, new Font(new OrigoArrayByte(png)).getWidth(text("AB")));
        File root = Phone.files();
        FileOutputStream out = new FileOutputStream(new File(root, "font.png"));
        out.write(png);
        out.close();
        assertEquals(7, new Font(new Path(text("font.png"))).getWidth(text("AB")));
        try {
            new Font(new Path(text("missing.png")));
            fail();
        } catch (Exception expected) {
        }
    }

    @Test
    public void drawsOnABitmap() throws Throwable {
        OrigoBitmap canvas = new OrigoBitmap(new Size(20, 12), Color.Blue());
        canvas.drawString(text("AB"), new Point(2, 3), Color.Red(), font);
        // 'A' covers x 2..5 and 'B' x 6..8, rows 3..9, with ink in their first columns.
        assertEquals(RED, OrigoBitmapTest.argb(canvas, 2, 4));
        assertEquals(RED, OrigoBitmapTest.argb(canvas, 6, 8));
        assertEquals(BLUE, OrigoBitmapTest.argb(canvas, 2, 3));
        assertEquals(BLUE, OrigoBitmapTest.argb(canvas, 4, 5));
        canvas.drawString(text("ZAB"), new Range(2, 1), new Point(12, 3), Color.Green(), font);
        assertEquals(0xFF00FF00, OrigoBitmapTest.argb(canvas, 12, 4));
        assertEquals(BLUE, OrigoBitmapTest.argb(canvas, 15, 4));
    }

    @Test
    public void drawsTurnedOnTheRotatedCanvas() throws Throwable {
        Image image = Image.createImage(240, 400);
        new RotatedOrigoScreenCanvas(image.getGraphics()).drawString(text("A"), new Point(5, 5), Color.Red(), font);
        // The glyph's 4x7 box turns to 7x4 at device x 228..234, y 5..8; its ink bar, rows 1..5
        // of column 0, lands on device row 5 at x 233..229.
        int[] pixels = new int[7 * 4];
        image.getRGB(pixels, 0, 7, 228, 5, 7, 4);
        assertEquals(RED, pixels[1]);
        assertEquals(RED, pixels[5]);
        assertEquals(0xFFFFFFFF, pixels[0]);
        assertEquals(0xFFFFFFFF, pixels[7 + 3]);
    }
}
