/*
 * Checks that an Animation1D feeds its current value into one field of an Image, chosen by the
 * animation's first constructor argument, and that the Image passes update and completion calls on
 * to its listener. One Image and one Recorder are reused across three animations: x with a linear
 * curve, y with no duration, and alpha with the plain Function. Values are moved either by the
 * animation's own clock after start or by jumping it with changevalue.
 */
package com.sollador.origoGenerated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sollador.origoNative.Color;
import com.sollador.origoNative.OrigoBitmap;
import com.sollador.origoNative.Phone;
import com.sollador.origoNative.Point;
import com.sollador.origoNative.Size;

import org.junit.Test;

/**
 * An Animation1D shaped by a Function subclass drives an Image through animationupdated.
 */
public class Animation1DTest {

    /**
     * An identity curve, so the value moves in straight proportion to the elapsed share of the
     * duration.
     */
    static class Linear extends Function {
        public Linear() throws Throwable {
        }

        public double getvalue(double t) {
            return t;
        }
    }

    /**
     * Keeps the last animation handed to each callback, so the test can check that Image forwards
     * them; stop calls are ignored.
     */
    static class Recorder implements AnimationListener {
        Animation1D updated, completed;

        public void animationupdated(Animation1D animation) {
            updated = animation;
        }

        public void animationcomplete(Animation1D animation) {
            completed = animation;
        }

        public void animationstopped(Animation1D animation) {
        }
    }

    @Test
    public void anAnimationMovesAnImage() throws Throwable {
        Phone.start();
        Image image = new Image(new OrigoBitmap(new Size(4, 4), Color.Red()), new Point(0, 0));
        Recorder recorder = new Recorder();
        image.setlistener(recorder);

        // From 10 to 110 over 1000 ms: 5% of the 100-unit span gives 10 + 5 = 15.
        Animation1D x = new Animation1D(0, 10, 110, 1000, new Linear());
        x.start();
        // The clock starts 50 ms back, so the first step is already 5% of the way.
        assertEquals(15, x.getvalue(), 0.5);
        assertFalse(x.isstopped());
        image.animationupdated(x);
        assertEquals(15, image.pos.x);
        assertSame(x, recorder.updated);

        // Jumping 500 ms past msatfinish holds the value at the end, 110, and marks the animation
        // stopped.
        x.changevalue(x.msatfinish + 500);
        assertEquals(110, x.getvalue(), 1e-9);
        assertTrue(x.isstopped());
        image.animationupdated(x);
        assertEquals(110, image.pos.x);

        // A zero duration is finished as soon as it starts, already at 20.5; the Image's integer y
        // reads 20, so the fraction is dropped rather than rounded.
        Animation1D y = new Animation1D(1, 30, 20.5, 0, new Linear());
        y.start();
        assertEquals(20.5, y.getvalue(), 1e-9);
        assertTrue(y.isstopped());
        image.animationupdated(y);
        assertEquals(20, image.pos.y);

        // The plain Function curve from 255 to 0 still reads 255 at msatfinish, as the alpha check
        // below expects.
        Animation1D alpha = new Animation1D(2, 255, 0, 100, new Function());
        alpha.start();
        alpha.changevalue(alpha.msatfinish);
        image.animationupdated(alpha);
        assertEquals(255, image.alpha);
        // animationcomplete is called by hand; only its forwarding to the listener is checked.
        image.animationcomplete(alpha);
        assertSame(alpha, recorder.completed);
    }
}
