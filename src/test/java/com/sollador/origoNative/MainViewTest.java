/*
 * Drives the aquarium through the emulated phone's pointer, key, lifecycle and sensor events,
 * checking screen pixels and the aquarium's bubble list. The @Before step starts the phone and
 * takes the aquarium from MainView's application field. Sleeps give the animation real time to
 * run, and Phone.settle is called before most reads.
 */
package com.sollador.origoNative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.sollador.origoGenerated.Application;
import com.sollador.origoGenerated.aquarium;
import com.sollador.origoGenerated.bubble;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The aquarium as MainView starts it on the emulated phone.
 */
public class MainViewTest {
    /**
     * RGB colours without alpha, compared through Phone.near because drawn pixels need not match
     * exactly.
     */
    static final int WATER = 0x104080, INFO = 0xE0F0FF, BUTTON_I = 0x3060C0, BUTTON_X = 0xC03030;

    MainView phone;
    aquarium fishTank;

    @Before
    public void start() throws Throwable {
        phone = Phone.start();
        fishTank = (aquarium) phone.application;
    }

    @Test
    public void launchDrawsTheBackgroundAndBothButtons() throws Throwable {
        int[] screen = Phone.screen();
        // (120, 200) lies in open water, (30, 27) on the i button and (207, 25) on the x button.
        assertTrue(Phone.near(WATER, Phone.pixel(screen, 120, 200)));
        assertTrue(Phone.near(BUTTON_I, Phone.pixel(screen, 30, 27)));
        assertTrue(Phone.near(BUTTON_X, Phone.pixel(screen, 207, 25)));
    }

    @Test
    public void pressingTheWaterAddsBubblesUntilTheRelease() throws Throwable {
        // Pressed low on the screen, so no bubble rises off it before the count is taken again.
        Phone.press(120, 390);
        // The press alone adds one bubble, at the press's x.
        assertEquals(1, fishTank.bubbles.arrayLength);
        assertEquals(120, fishTank.bubbles.internalArray[0].getposition().x);
        // Dragging then holding 350 ms keeps adding bubbles; the newest one is at the drag's x,
        // 60.
        Phone.drag(60, 390);
        Thread.sleep(350);
        Phone.release(60, 390);
        int bubbles = fishTank.bubbles.arrayLength;
        assertTrue(bubbles >= 3);
        assertEquals(60, fishTank.bubbles.internalArray[bubbles - 1].getposition().x);
        // The count must not change in the 300 ms after the release, so adding stops there.
        Thread.sleep(300);
        Phone.settle();
        assertEquals(bubbles, fishTank.bubbles.arrayLength);
    }

    @Test
    public void bubblesRiseAndAreDroppedOffTheScreen() throws Throwable {
        Phone.press(120, 80);
        Phone.release(120, 80);
        // The bubble rises, so its y falls.
        double start = fishTank.bubbles.internalArray[0].pos.y;
        Thread.sleep(100);
        Phone.settle();
        double later = fishTank.bubbles.internalArray[0].pos.y;
        assertTrue(later < start);
        // Polls for up to about two seconds, 100 waits of 20 ms, until the bubble passes y -1; the
        // list must then be empty.
        for (int wait = 0; wait < 100 && fishTank.bubbles.internalArray[0].pos.y >= -1; wait++)
            Thread.sleep(20);
        assertTrue(Phone.near(WATER, Phone.pixel(Phone.screen(), 120, 200)));
        assertEquals(0, fishTank.bubbles.arrayLength);
    }

    @Test
    public void theIButtonShowsTheInfoUntilTheNextRelease() throws Throwable {
        Phone.press(30, 27);
        Phone.release(30, 27);
        assertTrue(Phone.near(INFO, Phone.pixel(Phone.screen(), 120, 200)));
        // While the info shows, a press adds no bubble, and the release hides the info again.
        Phone.press(120, 300);
        assertEquals(0, fishTank.bubbles.arrayLength);
        Phone.release(120, 300);
        assertTrue(Phone.near(WATER, Phone.pixel(Phone.screen(), 120, 200)));
    }

    @Test
    public void theXButtonEndsTheMidlet() throws Throwable {
        Phone.press(207, 25);
        // The event thread ends with the MIDlet, so the release is not waited for.
        Phone.display().pointerReleased(207, 25);
        // Polls for up to about two seconds until the emulator's current MIDlet is no longer this
        // one.
        for (int wait = 0; wait < 100 && MIDletBridge.getCurrentMIDlet() == phone; wait++)
            Thread.sleep(20);
        assertNotSame(phone, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void backgroundStopsTheAnimationAndForegroundStartsIt() throws Throwable {
        Phone.press(120, 390);
        Phone.release(120, 390);
        bubble rising = fishTank.bubbles.internalArray[0];
        // Speed 10 makes the movement large enough to tell paused from running.
        rising.speed = 10;
        // The lifecycle calls are made directly through the emulator's MIDlet access.
        MIDletBridge.getMIDletAccess(phone).pauseApp();
        Phone.settle();
        double paused = rising.pos.y;
        Thread.sleep(1000);
        Phone.settle();
        // The position must be exactly the same after a second in the background.
        assertEquals(paused, rising.pos.y, 0);
        MIDletBridge.getMIDletAccess(phone).startApp();
        Thread.sleep(150);
        Phone.settle();
        assertTrue(rising.pos.y < paused);
        // Only the time since the resume moves it, about 15 pixels at speed 10; the second in the
        // background would add 100.
        assertTrue(paused - rising.pos.y < 50);
    }

    @Test
    public void aTiltTurnsTheBubblesSideways() throws Throwable {
        // The sensor reads -9.8 on x only and is set before a new Phone.start; the test waits up
        // to four seconds for currentangle to pass 1.4 radians, just under π/2.
        System.setProperty("sensor.acceleration", "-9.8,0,0");
        try {
            fishTank = (aquarium) Phone.start().application;
            for (int wait = 0; wait < 200 && fishTank.currentangle < 1.4; wait++)
                Thread.sleep(20);
            Phone.press(120, 200);
            Phone.release(120, 200);
            Point start = fishTank.bubbles.internalArray[0].getposition();
            Thread.sleep(150);
            Phone.settle();
            Point later = fishTank.bubbles.internalArray[0].getposition();
            // Leftward movement must exceed three times the vertical movement.
            assertTrue(start.x - later.x > 3 * java.lang.Math.abs(start.y - later.y));
        } finally {
            // Cleared in finally so later tests read no tilt.
            System.clearProperty("sensor.acceleration");
        }
    }

    @Test
    public void aKeyPressReachesTheApplicationTranslated() throws Throwable {
        final KeyEvent[] pressed = new KeyEvent[1];
        // Replaces the aquarium with an Application that only records the key event.
        phone.application = new Application() {
            public void keypressed(KeyEvent k) {
                pressed[0] = k;
            }
        };
        // Raw key -5 must arrive as code 167, with -5 kept as scanCode.
        Phone.display().keyPressed(-5);
        Phone.settle();
        assertEquals(167, pressed[0].code);
        assertEquals(-5, pressed[0].scanCode);
    }
}
