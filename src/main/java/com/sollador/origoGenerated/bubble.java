/*
 * Models one bubble: a fractional position, its bitmap, a random speed and a random alpha. Drawing
 * and the rectangles round the position to whole pixels. animateangle repaints the old area, moves
 * the bubble, then repaints the new area, so both the vacated and the newly covered pixels are
 * redrawn.
 */
package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoBitmap;
import com.sollador.origoNative.OrigoCanvas;
import com.sollador.origoNative.OrigoScreen;
import com.sollador.origoNative.Point;
import com.sollador.origoNative.Rectangle;
import com.sollador.origoNative.Size;

public class bubble
{
	

public fpoint pos;

public OrigoBitmap image;

public double speed;

public int alpha;

public Point getposition() throws Throwable {
	return new Point(((int)(com.sollador.origoGenerated.StaticConverter.round(pos.x))),((int)(com.sollador.origoGenerated.StaticConverter.round(pos.y))));
}

public Rectangle getrect() throws Throwable {
	return new Rectangle(new Point(((int)(com.sollador.origoGenerated.StaticConverter.round(pos.x))),((int)(com.sollador.origoGenerated.StaticConverter.round(pos.y)))),new Size(image.getWidth(),image.getHeight()));
}

/**
 * Rounded y plus the bitmap height, which is the bottom edge in pixels.
 */
public int getbottom() throws Throwable {
	return ((int)(com.sollador.origoGenerated.StaticConverter.round(pos.gety()))) + image.getHeight();
}

public void drawto(OrigoCanvas canvas) throws Throwable {
	canvas.drawBitmap(image,new Point(((int)(com.sollador.origoGenerated.StaticConverter.round(pos.x))),((int)(com.sollador.origoGenerated.StaticConverter.round(pos.y)))),alpha);
}

public void animateangle(int runningticks, double angle) throws Throwable {
	OrigoScreen.repaint(new Rectangle(new Point(((int)(com.sollador.origoGenerated.StaticConverter.round(pos.x))),((int)(com.sollador.origoGenerated.StaticConverter.round(pos.y)))),new Size(image.getWidth(),image.getHeight())));
	// The distance is runningticks / speed, so a larger speed value moves more slowly: 16 / 2.5 =
	// 6.4 versus 16 / 10 = 1.6. The direction passed in is angle + π.
	pos = Global.calculateposforcenterlength((angle + Math.PI),pos,(runningticks / speed));
	OrigoScreen.repaint(new Rectangle(new Point(((int)(com.sollador.origoGenerated.StaticConverter.round(pos.x))),((int)(com.sollador.origoGenerated.StaticConverter.round(pos.y)))),new Size(image.getWidth(),image.getHeight())));
}

public void init_bubble() throws Throwable {
	pos = new fpoint();
	image = null;
	speed = 0.0;
	alpha = 0;
}

public bubble(OrigoBitmap img, Point aPosition) throws Throwable {
	init_bubble();
	{
	// Speed and alpha are drawn once per bubble, so bubbles differ in pace and transparency.
	speed = com.sollador.origoNative.Math.randomDouble(2.5,10.0);
	image = img;
	pos = new fpoint(aPosition);
	alpha = com.sollador.origoNative.Math.randomInt(50,160);
}
}
};
