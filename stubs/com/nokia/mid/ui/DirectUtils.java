/*
 * Stand-in for the Nokia UI API's DirectUtils, which no registry serves: the members that the
 * runtime calls, written on MIDP 2.0 alone.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DirectUtils {

    /**
     * A mutable image filled with the colour. A MIDP mutable image holds no alpha, so the alpha
     * byte of argb is dropped.
     */
    public static Image createImage(int width, int height, int argb) {
        Image img = Image.createImage(width, height);
        Graphics g = img.getGraphics();
        g.setColor(argb & 0xFFFFFF);
        g.fillRect(0, 0, width, height);
        return img;
    }

    public static DirectGraphics getDirectGraphics(Graphics g) {
        return new DirectGraphics(g);
    }
}
