package com.sollador.origoNative;

/**
 * What an application draws with: the screen, a turned screen or a bitmap.
 */
public interface OrigoCanvas {
    public void clear(Color color);

    public void drawBitmap(OrigoBitmap bitmap, Point point, int alpha);

    public void drawString(OrigoString text, Point point, Color color, Font font);

    public void drawString(OrigoString text, Range textRange, Point point, Color color, Font font);

    public void drawLine(Point from, Point to, Color color);

    public void drawRectangle(Rectangle rectangle, Color color);
}
