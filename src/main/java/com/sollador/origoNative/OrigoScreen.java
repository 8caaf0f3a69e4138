/*
 * The phone's screen as the application sees it. In LANDSCAPE on the portrait device its width and
 * height are the device's turned, and a repainted rectangle is turned the same way: the logical
 * top-left lies at the device's top-right.
 */
package com.sollador.origoNative;

import javax.microedition.lcdui.Canvas;

/**
 * The screen that the running application draws on.
 */
public class OrigoScreen {

    static boolean landscape() {
        return MainView.instance.orientation == Orientation.LANDSCAPE;
    }

    public static int width() {
        Canvas canvas = MainView.instance.canvas;
        return landscape() ? canvas.getHeight() : canvas.getWidth();
    }

    public static int height() {
        Canvas canvas = MainView.instance.canvas;
        return landscape() ? canvas.getWidth() : canvas.getHeight();
    }

    public static void repaint() {
        MainView.instance.canvas.repaint();
    }

    public static void repaint(Rectangle r) {
        Canvas canvas = MainView.instance.canvas;
        if (landscape())
            canvas.repaint(canvas.getWidth() - r.bottom(), r.getX(), r.getHeight(), r.getWidth());
        else
            canvas.repaint(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    public static void setOrientation(Orientation orientation) {
        MainView.instance.orientation = orientation;
        repaint();
    }
}
