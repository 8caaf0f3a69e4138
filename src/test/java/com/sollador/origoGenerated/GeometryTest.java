/*
 * Checks fpoint's rounding to an integer Point and its vector arithmetic, then Global's helpers
 * that move a point a length along an angle and test points against a Rectangle and against an
 * Image's clickable area.
 */
package com.sollador.origoGenerated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sollador.origoNative.Color;
import com.sollador.origoNative.OrigoBitmap;
import com.sollador.origoNative.Phone;
import com.sollador.origoNative.Point;
import com.sollador.origoNative.Rectangle;
import com.sollador.origoNative.Size;

import org.junit.Test;

/**
 * fpoint and Global's geometry.
 */
public class GeometryTest {

    @Test
    public void fpointRoundsAndCalculates() throws Throwable {
        // 2.5 goes up to 3 but -2.5 goes to -2, so halves round toward positive infinity, not away
        // from zero.
        assertEquals(new Point(3, -2), new fpoint(2.5, -2.5).getposition());
        assertEquals(new Point(1, 2), new fpoint(1.49, 1.5).getposition());
        fpoint a = new fpoint(1, 2);
        fpoint sum = a.add(new fpoint(3, 4));
        assertEquals(4, sum.x, 0);
        assertEquals(6, sum.y, 0);
        assertEquals(-2, a.substract(new fpoint(3, 4)).x, 0);
        assertEquals(4, a.multiply(2).y, 0);
        // a still reads (1, 2), so add, substract and multiply each return a new fpoint and leave
        // a unchanged.
        assertEquals(1, a.x, 0);
        // 1 * 3 + 2 * 4 = 11.
        assertEquals(11, a.dotproduct(new fpoint(3, 4)), 0);
        assertEquals(5, new fpoint(3, 4).getlength(), 1e-9);
        assertEquals("1.5,2", new fpoint(1.5, 2).asstring().toString());
    }

    @Test
    public void positionsAndHitsAreFound() throws Throwable {
        // Angle 0 points along +y, and π/2 along +x.
        fpoint moved = Global.calculateposforcenterlength(0, new fpoint(1, 2), 3);
        assertEquals(1, moved.x, 1e-9);
        assertEquals(5, moved.y, 1e-9);
        moved = Global.calculateposforcenterlength(Math.PI / 2, new fpoint(1, 2), 3);
        assertEquals(4, moved.x, 1e-9);
        assertEquals(2, moved.y, 1e-9);

        // Rectangle(2, 3, 4, 5) accepts x 2..6 and y 3..8, both ends included: (6, 8) is in, (7,
        // 8) and (2, 2) are out.
        Rectangle r = new Rectangle(2, 3, 4, 5);
        assertTrue(Global.pointisinrect(new Point(2, 3), r));
        assertTrue(Global.pointisinrect(new Point(6, 8), r));
        assertFalse(Global.pointisinrect(new Point(7, 8), r));
        assertFalse(Global.pointisinrect(new Point(2, 2), r));

        Phone.start();
        Image button = new Image(new OrigoBitmap(new Size(40, 40), Color.Red()), new Point(10, 7));
        // A clickoffset of 10 widens the hit area by 5 on each side: the image's x 10..50 and y
        // 7..47 become 5..55 and 2..52.
        button.clickoffset = new Size(10, 10);
        assertTrue(Global.pointisinimage(new Point(5, 2), button));
        assertTrue(Global.pointisinimage(new Point(55, 52), button));
        assertFalse(Global.pointisinimage(new Point(4, 2), button));
        assertFalse(Global.pointisinimage(new Point(55, 53), button));
    }
}
