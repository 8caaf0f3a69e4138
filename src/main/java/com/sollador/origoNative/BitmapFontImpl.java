/*
 * Implements a bitmap font whose layout is read from one image. load copies the pixels into
 * fontRGB, turns them into an alpha mask, reads the ascent and height from column 0, and finds
 * glyph edges in the marker row under each band of glyphs. Glyphs are stored in characterData in
 * the order found, starting at char 32. Drawing first tints the shared array with the requested
 * colour, and only repaints it when that colour changes. It then blits each glyph's region from
 * the array. Characters with no glyph are skipped in width, count and drawing.
 */
package com.sollador.origoNative;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.sollador.origoGenerated.OrigoArrayByte;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Internal class, implementing a bitmap font. Should not be used
 * directly by user code, but only through {@link Font}.
 */
class BitmapFontImpl implements FontImpl {

    /**
     * Code of the first glyph: characterData index 0 is char 32, and index n is char 32 + n.
     */
    private static final char FIRST_CHAR = 32;

    /**
     * Starts at 0 to match the colour bits cleared by initializeAlphaChannel, so a first request
     * for black needs no pass over the array.
     */
    private int fontColor = 0;
    /**
     * Holds the whole font image, one int per pixel, with the glyph mask in the alpha byte and the
     * current colour in the low 24 bits.
     */
    private int[] fontRGB;
    private int fontHeight;
    private int fontAscent;
    private Vector characterData = new Vector();
    /**
     * Equal to the image width; used as the stride both when indexing fontRGB and when blitting.
     */
    private int scanlineLength;


    /**
     * Class to hold the location of a character in the font bitmap.
     */
    private class CharData {
        int x;
        int y;
        int width;

        private CharData(int x, int y, int width) {
            this.x = x;
            this.y = y;
            this.width = width;
        }
    }

    /**
     * Returns the first column in [start, end) with a non-zero pixel on the row that begins at
     * array index line, or -1 when that row has none.
     */
    private int findNext(int start, int end, int line) {
        int r = -1;

        for (int i = start; i < end; i++) {
            if (fontRGB[line+i] != 0) {
                r = i;
                break;
            }
        }

        return r;
    }

    /**
     * Set the alpha channel of the RGB array from the red component
     * of each pixel and clear the color bits.
     */
    private void initializeAlphaChannel() {
        for (int i = 0; i < fontRGB.length; i++) {
            // Shifting left by 8 moves the red byte into the alpha byte, and the mask clears
            // everything else: 0xFF808080 becomes 0x80000000, a half-transparent pixel.
            fontRGB[i] = ((fontRGB[i] << 8) & 0xFF000000);
        }
    }

    /**
     * Load the font image and read the character data from it.
     *
     * @param fontImage Image holding the font glyphs.
     */
    private void load(Image fontImage) {
        fontRGB = new int[fontImage.getWidth() * fontImage.getHeight()];
        fontImage.getRGB(fontRGB, 0, fontImage.getWidth(), 0, 0, fontImage.getWidth(), fontImage.getHeight());
        scanlineLength = fontImage.getWidth();
        initializeAlphaChannel();
        int w = fontImage.getWidth();
        // Column 0 holds the metrics. A run of marked pixels from the top gives the ascent, and
        // the empty run after it ends at the row that gives the height. Example: rows 0-9 marked,
        // rows 10-12 empty and row 13 marked give ascent 10 and height 13.
        fontAscent = 0;

        // The marked pixels in the first column give the ascent
        while ((fontAscent) < fontImage.getHeight() - 1) {
            if (fontRGB[w * (fontAscent)] != 0) {
                fontAscent++;
            } else
                break;
        }

        // The empty pixels below the ascent mark give the font height
        fontHeight = fontAscent;
        while ((fontHeight) < fontImage.getHeight() - 1) {
            if (fontRGB[w * (fontHeight)] == 0) {
                fontHeight++;
            } else
                break;
        }

        // Glyph edges are read from the marker row just below each band of fontHeight rows. In the
        // first band glyphs begin at column 1, after the metrics column; later bands begin at
        // column 0.
        int start = 1;
        int line = fontHeight * w;
        int next = findNext(start + 1, w, line);
        int row = 0;

        while (true) {

            // Go to next line when no characters found
            while ((next < 0) && (line < fontRGB.length)) {
                // Moves down one band, which is fontHeight glyph rows plus its marker row.
                start = 0;
                row += fontHeight + 1;
                line += w * (fontHeight + 1);

                // Stop if we're at the end of the font
                if (line < fontRGB.length)
                    next = findNext(start + 1, w, line);
                else
                    break;
            }

            // Return instead of break because we need to return
            // from this method, so return is the same as a break here.
            if (line >= fontRGB.length)
                return;

            // A glyph runs from one edge to the next marker, so it is stored only when a later
            // marker closes it. With start 1 and markers at 6 and 11, glyphs at x 1 and x 6 are
            // stored, each 5 wide; anything after the last marker in a band is not stored.
            characterData.addElement(new CharData(start, row, (next - start)));

            start = next;
            next = findNext(next + 1, w, line);
        }
    }

    /**
     * Rewrites the low 24 bits of every pixel and keeps each alpha mask, so the requested colour's
     * own alpha is dropped. The pass is skipped when the colour has not changed, since it touches
     * the whole image.
     */
    private void setColor(int color) {

        //Get the RGB values we have to apply from the given color
        color = color & 0xFFFFFF;

        // Only apply this color to the RGB array if the color is different
        if (color != fontColor) {
            fontColor = color;
            for (int i = 0; i < fontRGB.length; i++) {
                fontRGB[i] = (fontRGB[i] & 0xFF000000) | color;
            }
        }
    }

    /**
     * Initializes font with a bitmap stream.
     *
     * @param stream Stream with font bitmap data.
     * @throws Throwable
     */
    BitmapFontImpl(InputStream stream) throws Throwable {
        load(Image.createImage(stream));
    }

    /**
     * Initializes font from a bitmap in memory.
     *
     * @param fontdata data to be used as a font.
     * @throws Throwable
     */
    BitmapFontImpl(OrigoArrayByte fontdata) throws Throwable {
        // Decodes the image from encoded bytes held in memory.
        byte[] tmp = fontdata.toArray();
        load(Image.createImage(tmp, 0, tmp.length));
    }

    /**
     * Initializes font with a bitmap file from the given path.
     *
     * @param aPath File path of font file.
     * @throws Throwable
     */
    BitmapFontImpl(Path aPath) throws Throwable {
        // A null stream from the path's file system becomes an Exception that names the path.
        InputStream i = aPath.getFileSystem().openInputStream(aPath.getFilePath());
        if (i == null)
            throw new Exception("Could not load font: " + aPath.toString());
        else
            try {
                load(Image.createImage(i));
            } finally {
                i.close();
            }
    }

    public int height() {
        return fontHeight;
    }

    public int ascent() {
        return fontAscent;
    }

    public int getWidth(OrigoString aText) {
        return getWidth(aText, Range.RangeFirstSize(0, aText.size()));
    }

    /**
     * Sums the glyph widths over the range; characters below 32 or beyond the loaded glyphs add
     * nothing.
     */
    public int getWidth(OrigoString aText, Range aRange) {
        int width = 0;
        int first = aRange.getFirst();
        int last = first + aRange.getSize();
        for (int cnt = first; cnt < last; cnt++) {
            char ch = aText.get(cnt);
            if ((ch >= FIRST_CHAR) && (ch - FIRST_CHAR < characterData.size())) {
                width += ((CharData) characterData.elementAt(ch - FIRST_CHAR)).width;
            }
        }
        return width;
    }

    public int getCharCount(OrigoString aText, int aMaxWidth) {
        return getCharCount(aText, Range.RangeFirstSize(0, aText.size()), aMaxWidth);
    }

    /**
     * Counts characters from the start of the range until the running width passes aMaxWidth, and
     * the character that overflows is not counted. Widths 5, 5, 5 with a limit of 12 give 2.
     * Characters without a glyph are counted but add no width.
     */
    public int getCharCount(OrigoString aText, Range aRange, int aMaxWidth) {
        int width = 0;
        int count = 0;
        int first = aRange.getFirst();
        int last = first + aRange.getSize();
        for (int cOffset = first; cOffset < last; cOffset++) {
            char ch = aText.get(cOffset);
            if ((ch >= FIRST_CHAR) && (ch - FIRST_CHAR < characterData.size())) {
                width += ((CharData) characterData.elementAt(ch - FIRST_CHAR)).width;
            }
            if (width > aMaxWidth)
                break;
            count++;
        }
        return count;
    }

    /**
     * Tints the shared array, then draws aLength characters starting at aStartIndex, left to
     * right from aX. Characters without a glyph are skipped and do not advance the position.
     */
    public void drawText(Graphics g, OrigoString aText, int aStartIndex, int aLength, int aX, int anY, int aColor) {
        setColor(aColor);

        int charPos = aX;

        // Draw the characters on the screen
        for (int cnt = aStartIndex; cnt < aStartIndex + aLength; cnt++) {
            char ch = aText.get(cnt);

            if ((ch >= FIRST_CHAR) && ((ch - FIRST_CHAR) < characterData.size())) {

                CharData c = (CharData) characterData.elementAt(ch - FIRST_CHAR);

                // Get the offset in the font array to the current char
                int offset = c.x + (c.y * scanlineLength);

                // The font stride and fontHeight crop a single glyph out of the image, and alpha
                // processing leaves the unmarked pixels transparent. The emulator's drawRGB copies
                // pixels without blending them, so the glyph goes through DirectGraphics, as in
                // drawTextRotated.
                DirectUtils.getDirectGraphics(g).drawPixels(fontRGB, true, offset, scanlineLength, charPos, anY, c.width, fontHeight, 0, DirectGraphics.TYPE_INT_8888_ARGB);
                charPos += c.width;
            }

        }
    }

    /**
     * Draws text rotated by 270 degrees using DirectGraphics.
     *
     * @param DG
     * @param currentGraphics
     * @param aText
     * @param aStart
     * @param aLength
     * @param aX
     * @param aY
     * @param aColor
     */
    public void drawTextRotated(DirectGraphics DG, Graphics currentGraphics, OrigoString aText, int aStart, int aLength,
                                int aX, int aY, int aColor) {

        // Each glyph is turned by 270 degrees and the glyphs are stacked downward, with aY growing
        // by each glyph's width. The start is first moved left by fontHeight.
        setColor(aColor);
        aX -= fontHeight;


        // Draw the characters on the screen
        for (int cnt = aStart; cnt < aStart + aLength; cnt++) {
            char ch = aText.get(cnt);

            if ((ch >= FIRST_CHAR) && ((ch - FIRST_CHAR) < characterData.size())) {

                CharData c = (CharData) characterData.elementAt(ch - FIRST_CHAR);
                int offset = c.x + (c.y * scanlineLength);
                DG.drawPixels(fontRGB, true, offset, scanlineLength, aX, aY, c.width, fontHeight, DirectGraphics.ROTATE_270, DirectGraphics.TYPE_INT_8888_ARGB);

                aY += c.width;
            }
        }
    }

}
