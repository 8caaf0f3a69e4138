/*
 * Stand-in for the Nokia UI API's DirectGraphics, which no registry serves: the members that the
 * runtime calls, drawing through MIDP 2.0's Graphics. ROTATE_270 turns the pixels 270 degrees
 * counter-clockwise (90 clockwise), and an anchor places the turned image.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectGraphics {
    public static final int ROTATE_270 = 270;
    public static final int TYPE_INT_8888_ARGB = 8888;

    private final Graphics g;

    DirectGraphics(Graphics g) {
        this.g = g;
    }

    /**
     * MIDP's Graphics holds no alpha, so only the colour is set.
     */
    public void setARGBColor(int argb) {
        g.setColor(argb & 0xFFFFFF);
    }

    public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
        int transform = manipulation == ROTATE_270 ? Sprite.TRANS_ROT90 : Sprite.TRANS_NONE;
        // The anchor applies to the image as it lands, so a turned image swaps its sides.
        int width = transform == Sprite.TRANS_ROT90 ? img.getHeight() : img.getWidth();
        int height = transform == Sprite.TRANS_ROT90 ? img.getWidth() : img.getHeight();
        if ((anchor & Graphics.RIGHT) != 0)
            x -= width;
        if ((anchor & Graphics.BOTTOM) != 0)
            y -= height;
        g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Draws width x height pixels in TYPE_INT_8888_ARGB, read from offset with scanlength per row,
     * with (x, y) the top-left corner of what lands. Without transparency the pixels are opaque.
     */
    public void drawPixels(int[] pixels, boolean transparency, int offset, int scanlength, int x, int y,
                           int width, int height, int manipulation, int format) {
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++)
            System.arraycopy(pixels, offset + row * scanlength, argb, row * width, width);
        drawImage(Image.createRGBImage(argb, width, height, transparency), x, y, Graphics.TOP | Graphics.LEFT, manipulation);
    }
}
