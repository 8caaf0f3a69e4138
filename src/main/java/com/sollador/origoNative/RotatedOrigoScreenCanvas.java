/*
 * Draws onto a device Graphics with all content turned 270 degrees. Each call converts logical
 * points through MainView.getOrientedX and getOrientedY, swaps widths and heights, and draws
 * bitmaps with the DirectGraphics ROTATE_270 transform. The Graphics and its DirectGraphics
 * wrapper are held together in grCont. Colors are set as ARGB on the wrapper, and the plain
 * Graphics fill and line calls on the same surface then use them.
 */
package com.sollador.origoNative;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.sollador.origoGenerated.invalidArgumentException;

import javax.microedition.lcdui.Graphics;

/**
 * This class is almost the same as OrigoScreenCanvas class, it's was needed for rotated content.
 */

public class RotatedOrigoScreenCanvas implements OrigoCanvas {

    /**
     * Created with each canvas; its members stay null when the protected constructor is used.
     */
    RotatedOrigoScreenCanvas.GrContainer grCont = new RotatedOrigoScreenCanvas.GrContainer();


    /**
     * Keeps a Graphics and the DirectGraphics made from it together, so both target the same
     * surface.
     */
    protected class GrContainer {
        Graphics g = null;
        DirectGraphics dr = null;
    }

    /**
     * This is final, so every draw call in this class uses this same container.
     */
    protected final GrContainer getGr() {
        return grCont;
    }


    /**
     * Special protected constructor for derived classes.
     */
    protected RotatedOrigoScreenCanvas() {
    }


    /**
     * Create Canvas draw over the given graphics canvas.
     *
     * @param g graphics object for given device
     */

    public RotatedOrigoScreenCanvas(Graphics g) {
        grCont.g = g;
        // The wrapper must come from this Graphics so that ARGB colors and rotated drawing reach
        // the same surface.
        grCont.dr = DirectUtils.getDirectGraphics(grCont.g);
    }

    /**
     * Clears entire Canvas with given color.
     *
     * @param color fill the Canvas with given color.
     * @see #drawRectangle(Rectangle,Color)
     * @see #drawString(OrigoString,Point,Color,Font)
     * @see #drawLine(Point,Point,Color)
     * @see #drawBitmap(OrigoBitmap,Point,int)
     * @see #drawString(OrigoString,Range,Point,Color,Font)
     */
    public void clear(Color color) {


        final GrContainer grCont = getGr();
        grCont.dr.setARGBColor(color.getARGB());
        // Height and width are swapped because the logical screen is rotated against the device
        // surface.
        grCont.g.fillRect(0, 0, OrigoScreen.height(), OrigoScreen.width());


    }

    /**
     * The bitmap is drawn on current canvas.
     *
     * @param bitmap The bitmap to draw.
     * @param point  Coordinates of top-left sprite corner.
     * @param alpha  (0-255) transparency of the image that is drawn.
     * @see #drawLine(Point,Point,Color)
     * @see #drawRectangle(Rectangle,Color)
     * @see #drawString(OrigoString,Point,Color,Font)
     * @see #drawString(OrigoString,Range,Point,Color,Font)
     */
    public void drawBitmap(OrigoBitmap bitmap, Point point, int alpha) {

        final GrContainer grCont = getGr();

        // A fully opaque bitmap is drawn straight from its image; any other alpha goes through a
        // pixel copy with scaled alpha.
        if (alpha == 255) {
            grCont.g.setColor(0x0FFFFFFF);
            // Buffered pixel edits are applied first so the drawn image is current.
            bitmap.unDumpImageData();
            // The TOP|RIGHT anchor makes the oriented point the top-right corner on the device.
            grCont.dr.drawImage(bitmap.img, MainView.getOrientedX(point), MainView.getOrientedY(point), Graphics.TOP | Graphics.RIGHT, DirectGraphics.ROTATE_270);
        } else {
            // getAlphaData reads the pixel buffer itself, so no unDumpImageData is needed on this
            // path.
            int[] rgbData = bitmap.getAlphaData(alpha);
            // drawPixels takes no anchor, so x is moved left by the bitmap height, its rotated
            // width, to match the TOP|RIGHT placement above.
            grCont.dr.drawPixels(rgbData, true, 0, bitmap.getWidth(),
                    MainView.getOrientedX(point) - bitmap.getHeight(),
                    MainView.getOrientedY(point), bitmap.getWidth(),
                    bitmap.getHeight(), DirectGraphics.ROTATE_270, DirectGraphics.TYPE_INT_8888_ARGB);
        }

    }


    public void drawBitmap(OrigoBitmap bitmap, Point point, double angle, double scaleX, double scaleY, int alpha) {
    }

    /**
     * Puts text on the screen in given font and color. It's drawn from bottom-left corner at given location
     * relative the origo in top-left corner of the Canvas.
     *
     * @param text  the text to draw.
     * @param point coordinates of bottom-left text corner
     * @param color The color of text
     * @param font  used font to draw the text in
     * @see #drawLine(Point,Point,Color)
     * @see #drawRectangle(Rectangle,Color)
     * @see #drawBitmap(OrigoBitmap,Point,int)
     * @see #drawString(OrigoString,Range,Point,Color,Font)
     */
    public void drawString(OrigoString text, Point point, Color color, Font font) {

        // Draws the whole text, from index 0 for size() characters, rotated at the oriented point.
        font.drawTextRotated(getGr().dr, getGr().g, text, 0, text.size(), MainView.getOrientedX(point), MainView.getOrientedY(point), color.getARGB());

    }

    /**
     * Puts text on the screen in given font and color. It's drawn from bottom-left corner at given location
     * relative the origo in top-left corner of the Canvas.
     *
     * @param text      the text to draw.
     * @param textRange specifying the range of the text should be drawn.
     * @param point     coordinates of bottom-left text corner
     * @param color     The color of text
     * @param font      used font to draw the text in
     * @see #drawLine(Point,Point,Color)
     * @see #drawRectangle(Rectangle,Color)
     * @see #drawBitmap(OrigoBitmap,Point,int)
     * @see #drawString(OrigoString,Point,Color,Font)
     */
    public void drawString(OrigoString text, Range textRange, Point point, Color color, Font font) {

        // Only textRange.size characters starting at textRange.first are drawn.
        font.drawTextRotated(getGr().dr, getGr().g, text, textRange.first, textRange.size, MainView.getOrientedX(point), MainView.getOrientedY(point), color.argb);

    }

    /**
     * Draws line on the Canvas with the given color.
     *
     * @param from        the start point of line
     * @param to          the end point of line
     * @param color       the color of the line
     * @see #drawRectangle(Rectangle,Color)
     * @see #drawBitmap(OrigoBitmap,Point,int)
     * @see #drawString(OrigoString,Point,Color,Font)
     * @see #drawString(OrigoString,Range,Point,Color,Font)
     */

    public void drawLine(Point from, Point to, Color color) {

        final GrContainer grCont = getGr();
        grCont.dr.setARGBColor(color.getARGB());
        // Both endpoints are converted, which rotates the whole line.
        grCont.g.drawLine(MainView.getOrientedX(from), MainView.getOrientedY(from),
                MainView.getOrientedX(to), MainView.getOrientedY(to));

    }

    /**
     * Draws and fills a rectangle  with the given color.
     *
     * @param rectangle a rectangle with size and position on screen
     * @param color    the color of the rectanlge
     * @see #drawLine(Point,Point,Color)
     * @see #drawBitmap(OrigoBitmap,Point,int)
     * @see #drawString(OrigoString,Point,Color,Font)
     * @see #drawString(OrigoString,Range,Point,Color,Font)
     */
    public void drawRectangle(Rectangle rectangle, Color color) {

        final GrContainer grCont = getGr();
        grCont.dr.setARGBColor(color.getARGB());
        // As with bitmaps, the oriented point is the top-right corner, so x moves left by the
        // height, and height and width swap roles on the device.
        grCont.g.fillRect(MainView.getOrientedX(rectangle.getPosition()) - rectangle.getHeight(), MainView.getOrientedY(rectangle.getPosition()),
                rectangle.getHeight(), rectangle.getWidth());

    }

    /**
     * Throws for a negative dimension and returns true when either dimension is zero, meaning
     * empty: (0,5) gives true, (3,5) gives false, and (-1,5) throws.
     */
    public final boolean checkPositiveSize(int width, int height)
            throws Throwable, invalidArgumentException {

        if (width < 0)
            throw new invalidArgumentException(new OrigoString("x:" + width + " not >=0"));
        if (height < 0)
            throw new invalidArgumentException(new OrigoString("y:" + height + " not >=0"));

        return width == 0 || height == 0;

    }

    /**
     * Applies the same rule to a Size: a negative side throws and a zero side returns true.
     */
    public final boolean checkPositiveSize(Size size) throws Throwable, invalidArgumentException {
        if (size.getWidth() < 0)
            throw new invalidArgumentException(new OrigoString("x:" + size.getWidth() + " not >=0"));
        if (size.getHeight() < 0)
            throw new invalidArgumentException(new OrigoString("y:" + size.getHeight() + " not >=0"));

        return size.getHeight() == 0 || size.getWidth() == 0;

    }
}
