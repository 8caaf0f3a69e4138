/*
 * The public face of a font. A Font is read from a font image, as BitmapFontImpl lays it out, and
 * hands every call on to that implementation.
 */
package com.sollador.origoNative;

import com.nokia.mid.ui.DirectGraphics;
import com.sollador.origoGenerated.OrigoArrayByte;

import javax.microedition.lcdui.Graphics;

/**
 * A bitmap font.
 */
public class Font {
    private final FontImpl impl;

    /**
     * Reads the font image from a resource, as {@link Resources#path} names it.
     */
    public Font(OrigoString path) throws Throwable {
        impl = new BitmapFontImpl(getClass().getResourceAsStream(path.toString()));
    }

    public Font(OrigoArrayByte fontdata) throws Throwable {
        impl = new BitmapFontImpl(fontdata);
    }

    public Font(Path aPath) throws Throwable {
        impl = new BitmapFontImpl(aPath);
    }

    public int height() {
        return impl.height();
    }

    public int ascent() {
        return impl.ascent();
    }

    public int getWidth(OrigoString aText) {
        return impl.getWidth(aText);
    }

    public int getWidth(OrigoString aText, Range aRange) {
        return impl.getWidth(aText, aRange);
    }

    public int getCharCount(OrigoString aText, int aMaxWidth) {
        return impl.getCharCount(aText, aMaxWidth);
    }

    public int getCharCount(OrigoString aText, Range aRange, int aMaxWidth) {
        return impl.getCharCount(aText, aRange, aMaxWidth);
    }

    void drawText(Graphics g, OrigoString aText, int aStartIndex, int aLength, int aX, int anY, int aColor) {
        impl.drawText(g, aText, aStartIndex, aLength, aX, anY, aColor);
    }

    void drawTextRotated(DirectGraphics DG, Graphics currentGraphics, OrigoString aText, int aStart, int aLength,
                         int aX, int aY, int aColor) {
        impl.drawTextRotated(DG, currentGraphics, aText, aStart, aLength, aX, aY, aColor);
    }
}
