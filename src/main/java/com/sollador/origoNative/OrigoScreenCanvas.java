/*
 * Draws onto a device Graphics as it stands: the unturned twin of RotatedOrigoScreenCanvas. The
 * Graphics and its DirectGraphics wrapper are held together in grCont. OrigoBitmap overrides getGr
 * so that the same calls draw onto the bitmap.
 */
package com.sollador.origoNative;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.sollador.origoGenerated.invalidArgumentException;

import javax.microedition.lcdui.Graphics;

/**
 * The Canvas an application draws on.
 */
public class OrigoScreenCanvas implements OrigoCanvas {

    OrigoScreenCanvas.GrContainer grCont = new OrigoScreenCanvas.GrContainer();

    /**
     * Keeps a Graphics and the DirectGraphics made from it together, so both target the same
     * surface.
     */
    protected class GrContainer {
        Graphics g = null;
        DirectGraphics dr = null;
    }

    /**
     * Every draw call goes through this, so a subclass can draw elsewhere.
     */
    protected GrContainer getGr() {
        return grCont;
    }

    /**
     * Special protected constructor for derived classes.
     */
    protected OrigoScreenCanvas() {
    }

    /**
     * Create Canvas draw over the given graphics canvas.
     *
     * @param g graphics object for given device
     */
    public OrigoScreenCanvas(Graphics g) {
        grCont.g = g;
        grCont.dr = DirectUtils.getDirectGraphics(grCont.g);
    }

    /**
     * Clears entire Canvas with given color. The clip spans the whole target, a bitmap's own size
     * when it is a bitmap, or the part of the screen being painted.
     */
    public void clear(Color color) {
        final GrContainer grCont = getGr();
        grCont.dr.setARGBColor(color.getARGB());
        grCont.g.fillRect(grCont.g.getClipX(), grCont.g.getClipY(), grCont.g.getClipWidth(), grCont.g.getClipHeight());
    }

    /**
     * The bitmap is drawn with its top-left corner at point; any alpha below 255 goes through a
     * pixel copy with scaled alpha.
     */
    public void drawBitmap(OrigoBitmap bitmap, Point point, int alpha) {
        final GrContainer grCont = getGr();
        if (alpha == 255) {
            bitmap.unDumpImageData();
            grCont.g.drawImage(bitmap.img, point.x, point.y, Graphics.TOP | Graphics.LEFT);
        } else {
            grCont.dr.drawPixels(bitmap.getAlphaData(alpha), true, 0, bitmap.getWidth(), point.x, point.y,
                    bitmap.getWidth(), bitmap.getHeight(), 0, DirectGraphics.TYPE_INT_8888_ARGB);
        }
    }

    /**
     * Puts the whole text on the Canvas in given font and color, starting at point.
     */
    public void drawString(OrigoString text, Point point, Color color, Font font) {
        font.drawText(getGr().g, text, 0, text.size(), point.x, point.y, color.getARGB());
    }

    /**
     * Puts textRange.size characters from textRange.first on the Canvas, starting at point.
     */
    public void drawString(OrigoString text, Range textRange, Point point, Color color, Font font) {
        font.drawText(getGr().g, text, textRange.first, textRange.size, point.x, point.y, color.getARGB());
    }

    public void drawLine(Point from, Point to, Color color) {
        final GrContainer grCont = getGr();
        grCont.dr.setARGBColor(color.getARGB());
        grCont.g.drawLine(from.x, from.y, to.x, to.y);
    }

    /**
     * Draws and fills a rectangle with the given color.
     */
    public void drawRectangle(Rectangle rectangle, Color color) {
        final GrContainer grCont = getGr();
        grCont.dr.setARGBColor(color.getARGB());
        grCont.g.fillRect(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight());
    }

    /**
     * Throws for a negative dimension and returns true when either dimension is zero, meaning
     * empty.
     */
    public final boolean checkPositiveSize(int width, int height)
            throws Throwable, invalidArgumentException {
        if (width < 0)
            throw new invalidArgumentException(new OrigoString("x:" + width + " not >=0"));
        if (height < 0)
            throw new invalidArgumentException(new OrigoString("y:" + height + " not >=0"));
        return width == 0 || height == 0;
    }

    public final boolean checkPositiveSize(Size size) throws Throwable, invalidArgumentException {
        return checkPositiveSize(size.getWidth(), size.getHeight());
    }
}
