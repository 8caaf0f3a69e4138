/*
 * Animates bubbles that drift with the device's tilt. Accelerometer readings set targetangle, and
 * each animationtimer tick eases currentangle toward it by the elapsed time and moves every
 * bubble. drawto paints the background, the bubbles still on screen, the two buttons and, while
 * showinfo is set, the info overlay. A press away from the buttons adds a bubble and starts
 * bubbletimer, which keeps adding bubbles at the latest drag point until release. Both timers
 * report to the same timerevent, which tells them apart by identity.
 */
package com.sollador.origoGenerated;

import com.sollador.origoNative.Log;
import com.sollador.origoNative.MainView;
import com.sollador.origoNative.Orientation;
import com.sollador.origoNative.OrigoBitmap;
import com.sollador.origoNative.OrigoCanvas;
import com.sollador.origoNative.OrigoScreen;
import com.sollador.origoNative.OrigoString;
import com.sollador.origoNative.OrigoSystem;
import com.sollador.origoNative.Point;
import com.sollador.origoNative.Rectangle;
import com.sollador.origoNative.Resources;
import com.sollador.origoNative.Size;

public class aquarium extends Application implements TimerListener
{
	

public void exitevent() throws Throwable {
	Log.print(new OrigoString(("exit event")));
	MainView.exit();
}

public void foregroundevent() throws Throwable {
	Log.print(new OrigoString(("foreground event")));
	// The time spent in the background is not animated: the next tick measures from here.
	lasttimerruntime = OrigoSystem.getRunningTimeInMilliseconds();
	animationtimer.start();
	OrigoScreen.repaint();
}

public void backgroundevent() throws Throwable {
	Log.print(new OrigoString(("background event")));
	animationtimer.stop();
}

/**
 * Turns the x/y tilt into targetangle in radians. atan only spans about -π/2..π/2, so adding π/2
 * gives 0..π, and the vx > 0 half is shifted down by π into -π..0. Example: vx = -1, vy = -1 gives
 * atan(1) = π/4, so targetangle is 3π/4; vx = 1, vy = 0 gives about -π/2.
 */
public void handleaccelerometerevent(final double accelX, final double accelY, final double accelZ) throws Throwable {
	double vy = accelY;
	double vx = accelX;
	// Keep the components away from zero so the division below stays defined
	if ((vy == 0.0)) {
		vy = (0.0000001);
	}
	if ((vx == 0.0)) {
		vx = (-0.00000001);
	}
	double atan = com.sollador.origoNative.Math.atan((vy / vx));
	// Kept so the sign test below can compare the old target with the new one; x / |x| yields +1
	// or -1.
	double oldtargetangle = targetangle;
	targetangle = (atan + Math.PI / 2);
	if ((vx > 0.0)) {
		targetangle = targetangle - Math.PI;
	}
	// Jump straight to the new angle when the target flips sign while upside down
	if (((vy < 0.0) && ((com.sollador.origoNative.Math.abs(targetangle) > 1.0) && ((oldtargetangle != 0.0) && ((targetangle != 0.0) && ((oldtargetangle / com.sollador.origoNative.Math.abs(oldtargetangle)) != (targetangle / com.sollador.origoNative.Math.abs(targetangle))))))))
		currentangle = targetangle;
}
/**
 * animationtimer drives the easing and bubble movement; bubbletimer only adds bubbles while the
 * pointer is held.
 */
public Timer animationtimer,bubbletimer;

public Image info,ibutton,xbutton;

/**
 * lasttimerruntime holds the running time read at the end of the previous animation tick, or at
 * the foreground event that restarted the animation; it starts at 0.
 */
public int minimumbubbles,lasttimerruntime;

public double currentangle,targetangle;

public boolean showinfo;

public OrigoBitmap backgroundimage;

/**
 * Bubbles are appended by addbubbleto and removed by drawto once they leave the screen.
 */
public OrigoArrayBubble bubbles;

public OrigoArrayOrigoBitmap bubblebitmaps;

/**
 * Latest press or drag point, where each bubbletimer tick places its bubble.
 */
public Point bubbledragpoint;

public void timerevent(Timer sender) throws Throwable {
	// Compared by identity; any sender other than bubbletimer is handled as an animation tick.
	if (sender == bubbletimer) {
		addbubbleto(bubbledragpoint);
		return;
	}
	// The elapsed time scales both the easing and the bubble movement. Each easing step closes
	// runningTicks / 800 of the gap: with current 0, target 1 and runningTicks 16, the step is -1
	// / 10 * 16 / 80 * 1 = -0.02, so current becomes 0.02.
	int runningTicks = (OrigoSystem.getRunningTimeInMilliseconds() - lasttimerruntime);
	// Ease the current angle towards the target angle
	if ((currentangle != targetangle))
		currentangle = (currentangle - (((-1 * ((currentangle > targetangle) ? -1 : 1)) / 10.0) * runningTicks / 80) * com.sollador.origoNative.Math.abs(currentangle - targetangle));
	for (int i = 0; i < bubbles.arrayLength; i++) {
		bubbles.internalArray[bubbles.index(i)].animateangle(runningTicks, currentangle);
	}
	// Stored after the bubbles move, so the next tick measures its elapsed time from this point.
	lasttimerruntime = OrigoSystem.getRunningTimeInMilliseconds();
}

/**
 * The background is drawn first with alpha 255, so everything that follows is painted over it.
 */
public void drawto(OrigoCanvas canvas) throws Throwable {
	canvas.drawBitmap(backgroundimage, new Point(0,0), 255);
	int i = 0;
	while (i < bubbles.arrayLength) {
		Rectangle r = new Rectangle(new Point(0,0), new Size(OrigoScreen.width(),OrigoScreen.height()));
		// Bubbles that left the screen are dropped; the next one moves into slot i
		if (Global.pointisinrect(bubbles.internalArray[bubbles.index(i)].getposition(),r) == false) {
			bubbles.removeAt(i);
			continue;
		}
		bubbles.internalArray[bubbles.index(i)].drawto(canvas);
		i++;
	}
	// The buttons are drawn after the bubbles so they stay on top, and info is drawn last as an
	// overlay.
	ibutton.drawto(canvas);
	xbutton.drawto(canvas);
	if (showinfo)
		info.drawto(canvas);
}

/**
 * Picks one of bubblebitmaps at random and appends a new bubble at p; it relies on the constructor
 * having filled bubblebitmaps.
 */
public void addbubbleto(Point p) throws Throwable {
	int n = com.sollador.origoNative.Math.randomInt(0,(bubblebitmaps.arrayLength - 1));
	bubbles.add(new bubble(new OrigoBitmap(bubblebitmaps.internalArray[bubblebitmaps.index(n)]),p));
}

/**
 * Ignored while info is shown; a press on either button is taken by that button and adds no
 * bubble.
 */
public void pointerpressedat(Point p) throws Throwable {
	if (showinfo)
		return;
	if (ibutton.pressedat(p))
		return;
	if (xbutton.pressedat(p))
		return;
	bubbledragpoint = p;
	addbubbleto(bubbledragpoint);
	// From here on, bubbletimer adds a bubble at bubbledragpoint each time it fires, until
	// pointerreleasedat stops it.
	bubbletimer.start();
}

public void pointerdraggedto(Point p) throws Throwable {
	if (showinfo)
		return;
	if (ibutton.draggedto(p))
		return;
	if (xbutton.draggedto(p))
		return;
	// Only moves the point; the next bubbletimer tick places its bubble here.
	bubbledragpoint = p;
}

public void pointerreleasedat(Point p) throws Throwable {
	// Stopped first, so any release ends bubble spawning whatever else it hits.
	bubbletimer.stop();
	// While info is shown, any release only hides it.
	if (showinfo) {
		showinfo = false;
		OrigoScreen.repaint();
		return;
	}
	if (ibutton.releasedat(p)) {
		showinfo = true;
		OrigoScreen.repaint();
		return;
	}
	if (xbutton.releasedat(p)) {
		MainView.exit();
		return;
	}
}

/**
 * Sets every field before the constructor body runs, because that body uses info and
 * bubblebitmaps; backgroundimage stays null until then.
 */
public void init_aquarium() throws Throwable {
	animationtimer = new Timer(this,16,true,true);
	bubbletimer = new Timer(this,100,true,false);
	info = new Image((new OrigoString(("about-bubbles.png"))),new Point(0,0));
	ibutton = new Image((new OrigoString(("button-i.png" ))),(new OrigoString(("button-i-pressed.png"))),new Point(10,7));
	xbutton = new Image((new OrigoString(("button-x.png" ))),(new OrigoString(("button-x-pressed.png"))),new Point(187,5));
	minimumbubbles = 10;
	lasttimerruntime = 0;
	currentangle = 0;
	targetangle = 0;
	showinfo = false;
	backgroundimage = null;
	bubbles = new OrigoArrayBubble();
	bubblebitmaps = new OrigoArrayOrigoBitmap();
	bubbledragpoint = new Point();
}

public aquarium() throws Throwable {
	init_aquarium();
	{
	// Centres info on the screen using its own size.
	info.pos = new Point(((OrigoScreen.width() - info.width()) / 2),((OrigoScreen.height() - info.height()) / 2));
	OrigoScreen.setOrientation(Orientation.PORTRAIT);
	// Loads bubble-1.png through bubble-7.png, in that order.
	for (int i = 1; i < 8; i++) {
		bubblebitmaps.add(new OrigoBitmap(Resources.path(OrigoString.concat(OrigoString.concat(new OrigoString("bubble-"), new OrigoString(Integer.toString(i))), new OrigoString(".png")))));
	}
	// A screen height of exactly 320 selects background-320.jpg; every other height uses
	// background-400.jpg.
	if ((OrigoScreen.height() == 320))
		backgroundimage = new OrigoBitmap(Resources.path(new OrigoString(("background-320.jpg"))));
	else
		backgroundimage = new OrigoBitmap(Resources.path(new OrigoString(("background-400.jpg"))));
}
}
};
