package com.sollador.origoNative;

import static org.junit.Assert.assertTrue;

import com.sollador.origoGenerated.Application;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.cldc.file.FileSystem;

/**
 * Starts MainView on MicroEmulator's 240x400 device, set up as the emulator's headless mode does,
 * and works its screen as a user would.
 */
public class Phone {

    public static MainView start() throws Exception {
        if (MIDletBridge.getMicroEmulator() == null)
            Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "400",
                    MainView.class.getName()});
        else
            ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        // Global.main runs on the event thread, and the canvas it shows becomes current after it.
        settle();
        settle();
        return MainView.instance;
    }

    interface Maker {
        Application make() throws Throwable;
    }

    /**
     * Runs the application that maker makes on the event thread, as Global.main runs the
     * aquarium, and waits until it is shown.
     */
    static void run(final Maker maker) throws InterruptedException {
        MainView.instance.display.callSerially(new Runnable() {
            public void run() {
                try {
                    OrigoSystem.runApplication(maker.make());
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            }
        });
        settle();
        settle();
    }

    /**
     * Switches the phone's JSR-75 file system on, rooted in a new temporary folder.
     */
    static File files() throws IOException {
        File root = Files.createTempDirectory("files").toFile();
        Map parameters = new HashMap();
        parameters.put(FileSystem.fsRootConfigProperty, root.getPath());
        new FileSystem().registerImplementation(parameters);
        return root;
    }

    /**
     * Waits until the display's event thread has handled all that was queued before.
     */
    static void settle() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        MainView.instance.display.callSerially(new Runnable() {
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(MainView.instance).getDisplayAccess();
    }

    static void press(int x, int y) throws InterruptedException {
        display().pointerPressed(x, y);
        settle();
    }

    static void drag(int x, int y) throws InterruptedException {
        display().pointerDragged(x, y);
        settle();
    }

    static void release(int x, int y) throws InterruptedException {
        display().pointerReleased(x, y);
        settle();
    }

    /**
     * What the screen shows now: the canvas painted on the event thread into a 240x400 image.
     */
    static int[] screen() throws InterruptedException {
        final Image image = Image.createImage(240, 400);
        MainView.instance.display.callSerially(new Runnable() {
            public void run() {
                display().paint(image.getGraphics());
            }
        });
        settle();
        int[] pixels = new int[240 * 400];
        image.getRGB(pixels, 0, 240, 0, 0, 240, 400);
        return pixels;
    }

    static int pixel(int[] screen, int x, int y) {
        return screen[y * 240 + x] & 0xFFFFFF;
    }

    /**
     * Whether two colours differ by at most 4 in each channel, as a JPEG may shift them.
     */
    static boolean near(int colour, int other) {
        for (int shift = 0; shift < 24; shift += 8)
            if (java.lang.Math.abs(((colour >> shift) & 0xFF) - ((other >> shift) & 0xFF)) > 4)
                return false;
        return true;
    }
}
