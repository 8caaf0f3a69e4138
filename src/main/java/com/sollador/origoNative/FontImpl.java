/*
 * A package-private set of font metrics and text drawing calls. Font forwards each of its calls
 * here, and BitmapFontImpl is the implementation Font builds.
 */
package com.sollador.origoNative;

import com.nokia.mid.ui.DirectGraphics;

import javax.microedition.lcdui.Graphics;

/**
 * What a font implementation does; user code reaches it only through {@link Font}.
 */
interface FontImpl {
    public int height();

    public int ascent();

    public int getWidth(OrigoString aText);

    public int getWidth(OrigoString aText, Range aRange);

    public int getCharCount(OrigoString aText, int aMaxWidth);

    public int getCharCount(OrigoString aText, Range aRange, int aMaxWidth);

    /**
     * The colour arrives as an int. OrigoScreenCanvas passes the ARGB value of a Color.
     */
    public void drawText(Graphics g, OrigoString aText, int aStartIndex, int aLength, int aX, int anY, int aColor);

    public void drawTextRotated(DirectGraphics DG, Graphics currentGraphics, OrigoString aText, int aStart, int aLength,
                                int aX, int aY, int aColor);
}
