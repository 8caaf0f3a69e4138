/*
 * Runs a small Application through Phone.run and checks that each OrigoCanvas call in its drawto
 * lands on the 240 by 400 screen at the expected pixels. FontTest.start loads the shared font
 * first, because drawto draws text with FontTest.font.
 */
package com.sollador.origoNative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollador.origoGenerated.Application;

import org.junit.Test;

/**
 * Every drawing call of the screen's canvas, as MainView paints an application.
 */
public class OrigoScreenCanvasTest {

    /**
     * drawto makes each drawing call once, in order, so later calls paint over earlier ones.
     */
    static class Drawing extends Application {
        OrigoBitmap red;

        Drawing() throws Throwable {
            red = new OrigoBitmap(new Size(10, 10), Color.Red());
        }

        public void drawto(OrigoCanvas canvas) throws Throwable {
            canvas.clear(Color.Blue());
            canvas.drawLine(new Point(0, 100), new Point(239, 100), Color.Green());
            canvas.drawRectangle(new Rectangle(20, 20, 30, 40), Color.White());
            canvas.drawBitmap(red, new Point(100, 200), 255);
            canvas.drawBitmap(red, new Point(100, 300), 127);
            canvas.drawString(new OrigoString("A"), new Point(200, 200), Color.Yellow(), FontTest.font);
        }
    }

    @Test
    public void drawsWithEveryCall() throws Throwable {
        // Has to run before Phone.run; otherwise FontTest.font may not yet be set when drawto
        // runs.
        FontTest.start();
        Phone.run(Drawing::new);
        int[] screen = Phone.screen();
        // Screen pixels come back as RGB without alpha.
        assertEquals(0x0000FF, Phone.pixel(screen, 239, 399));
        assertEquals(0x00FF00, Phone.pixel(screen, 150, 100));
        assertEquals(0x0000FF, Phone.pixel(screen, 150, 101));
        // The 30x40 rectangle at (20, 20) ends at (49, 59).
        assertEquals(0xFFFFFF, Phone.pixel(screen, 49, 59));
        assertEquals(0x0000FF, Phone.pixel(screen, 50, 59));
        assertEquals(0xFF0000, Phone.pixel(screen, 109, 209));
        // Half-alpha red over blue is about 0x7F red and 0x80 blue.
        assertTrue(Phone.near(0x7F0080, Phone.pixel(screen, 105, 305)));
        // The 'A' drawn at (200, 200) has ink only in its first column, rows 1..5, so (200, 203)
        // is yellow and (201, 203) is still blue.
        assertEquals(0xFFFF00, Phone.pixel(screen, 200, 203));
        assertEquals(0x0000FF, Phone.pixel(screen, 201, 203));
    }
}
