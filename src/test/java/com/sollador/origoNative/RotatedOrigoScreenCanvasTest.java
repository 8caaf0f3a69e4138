package com.sollador.origoNative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollador.origoGenerated.Application;

import org.junit.Test;

/**
 * An application in LANDSCAPE on the portrait phone: the logical top-left lies at the device's
 * top-right, and the logical x runs down the device.
 */
public class RotatedOrigoScreenCanvasTest {
    static final int RED = 0xFF0000, GREEN = 0x00FF00;

    static class Turned extends Application {
        OrigoBitmap bitmap;
        Point pressed;

        Turned() throws Throwable {
            OrigoScreen.setOrientation(Orientation.LANDSCAPE);
            // 30x10, green with a red 15x5 top-left corner
            bitmap = new OrigoBitmap(new Size(30, 10), Color.Green());
            bitmap.drawRectangle(new Rectangle(0, 0, 15, 5), Color.Red());
        }

        public void drawto(OrigoCanvas canvas) throws Throwable {
            canvas.clear(Color.Black());
            canvas.drawBitmap(bitmap, new Point(10, 20), 255);
            canvas.drawBitmap(bitmap, new Point(100, 20), 254);
        }

        public void pointerpressedat(Point pos) {
            pressed = pos;
        }
    }

    @Test
    public void aBitmapAndAPressAreTurned() throws Throwable {
        final MainView phone = Phone.start();
        Phone.run(Turned::new);
        Turned turned = (Turned) phone.application;
        assertEquals(400, OrigoScreen.width());
        assertEquals(240, OrigoScreen.height());

        // Logical x 10..39 runs down device y 10..39; logical y 20..29 runs left over device x
        // 219..210, so the red corner lies at device x 215..219, y 10..24.
        int[] screen = Phone.screen();
        assertEquals(RED, Phone.pixel(screen, 217, 12));
        assertEquals(GREEN, Phone.pixel(screen, 212, 12));
        assertEquals(GREEN, Phone.pixel(screen, 217, 30));
        assertEquals(GREEN, Phone.pixel(screen, 210, 39));
        assertTrue(Phone.near(RED, Phone.pixel(screen, 217, 102)));
        assertTrue(Phone.near(GREEN, Phone.pixel(screen, 210, 129)));
        assertEquals(0, Phone.pixel(screen, 220, 12));
        assertEquals(0, Phone.pixel(screen, 209, 12));
        assertEquals(0, Phone.pixel(screen, 0, 399));

        Phone.press(217, 12);
        assertEquals(new Point(12, 22), turned.pressed);
    }
}
