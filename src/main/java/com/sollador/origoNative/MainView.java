/*
 * The start: the MIDlet that the phone runs. Its first startApp makes the full-screen Canvas and
 * calls Global.main on the display's event thread, so the application is built before any of its
 * timer ticks is handled. The Canvas hands every paint, pointer and key event to the application,
 * and the MIDlet's pause, resume and end become background, foreground and exit events. Where the
 * phone has an accelerometer (JSR-256), each of its readings becomes an accelerometer event.
 */
package com.sollador.origoNative;

import com.sollador.origoGenerated.Application;
import com.sollador.origoGenerated.Global;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;
import javax.microedition.sensor.SensorManager;

public class MainView extends MIDlet implements DataListener {
    /**
     * The running MIDlet.
     */
    public static MainView instance;
    public Display display;
    /**
     * Runs the timers' ticks; cancelled when the MIDlet ends.
     */
    public final java.util.Timer timers = new java.util.Timer();
    Canvas canvas;
    Application application;
    Orientation orientation = Orientation.PORTRAIT;
    private final KeyCodeTranslator translator = new DefaultKeyCodeTranslator();
    private SensorConnection accelerometer;

    private static final int MAIN = 0, FOREGROUND = 1, BACKGROUND = 2;

    /**
     * Starts the program, or resumes it after a pause.
     */
    protected void startApp() {
        if (canvas != null) {
            display.callSerially(new Call(FOREGROUND));
            return;
        }
        instance = this;
        OrigoSystem.startTime = System.currentTimeMillis();
        display = Display.getDisplay(this);
        canvas = new View();
        display.callSerially(new Call(MAIN));
        SensorInfo[] sensors = SensorManager.findSensors("acceleration", null);
        try {
            if (sensors.length > 0) {
                accelerometer = (SensorConnection) Connector.open(sensors[0].getUrl());
                accelerometer.setDataListener(this, 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the accelerometer's x, y and z channels on, on the display's event thread.
     */
    public void dataReceived(SensorConnection sensor, Data[] data, boolean isDataLost) {
        final double x = data[0].getDoubleValues()[0], y = data[1].getDoubleValues()[0], z = data[2].getDoubleValues()[0];
        display.callSerially(new Runnable() {
            public void run() {
                try {
                    application.handleaccelerometerevent(x, y, z);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected void pauseApp() {
        display.callSerially(new Call(BACKGROUND));
    }

    /**
     * The display's event thread is being stopped, so the exit event is handed on at once.
     */
    protected void destroyApp(boolean unconditional) {
        end();
        try {
            if (application != null)
                application.exitevent();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the MIDlet.
     */
    public static void exit() {
        instance.end();
        instance.notifyDestroyed();
    }

    /**
     * Stops the timers and the accelerometer.
     */
    private void end() {
        timers.cancel();
        try {
            if (accelerometer != null)
                accelerometer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The device x of a logical point on the turned screen: the logical top-left lies at the
     * device's top-right, and the logical y runs leftward from there.
     */
    public static int getOrientedX(Point point) {
        return instance.canvas.getWidth() - point.y;
    }

    /**
     * The device y of a logical point on the turned screen: the logical x runs downward.
     */
    public static int getOrientedY(Point point) {
        return point.x;
    }

    /**
     * A call to the application on the display's event thread.
     */
    private final class Call implements Runnable {
        private final int what;

        Call(int what) {
            this.what = what;
        }

        public void run() {
            try {
                if (what == MAIN)
                    Global.main(null);
                else if (what == FOREGROUND)
                    application.foregroundevent();
                else
                    application.backgroundevent();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The full-screen Canvas that the application is shown on.
     */
    private final class View extends Canvas {
        View() {
            setFullScreenMode(true);
        }

        protected void paint(Graphics g) {
            try {
                if (orientation == Orientation.LANDSCAPE)
                    application.drawto(new RotatedOrigoScreenCanvas(g));
                else
                    application.drawto(new OrigoScreenCanvas(g));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        protected void pointerPressed(int x, int y) {
            pointer(0, x, y);
        }

        protected void pointerDragged(int x, int y) {
            pointer(6, x, y);
        }

        protected void pointerReleased(int x, int y) {
            pointer(1, x, y);
        }

        /**
         * On the turned screen a device pixel (x, y) shows the logical pixel (y, width - 1 - x).
         */
        private void pointer(int type, int x, int y) {
            try {
                if (orientation == Orientation.LANDSCAPE)
                    application.pointerevent(type, y, getWidth() - 1 - x, 0);
                else
                    application.pointerevent(type, x, y, 0);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        protected void keyPressed(int keyCode) {
            try {
                application.keypressed(translator.translateKeycode(keyCode));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        protected void keyReleased(int keyCode) {
            try {
                application.keyreleased(translator.translateKeycode(keyCode));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
