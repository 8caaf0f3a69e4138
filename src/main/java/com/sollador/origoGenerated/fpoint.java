/*
 * A point with double coordinates. copy, multiply, add and substract build a new fpoint and leave
 * this one unchanged, while the setters change it in place. getposition rounds each coordinate to
 * an integer Point, and every constructor zeroes both fields through init_fpoint before setting
 * them.
 */
package com.sollador.origoGenerated;

import com.sollador.origoNative.MiscHelper;
import com.sollador.origoNative.OrigoString;
import com.sollador.origoNative.Point;

public class fpoint
{
	

public double x,y;

public Point getposition() throws Throwable {
	return new Point(((int)(com.sollador.origoGenerated.StaticConverter.round(x))),((int)(com.sollador.origoGenerated.StaticConverter.round(y))));
}

public fpoint copy() throws Throwable {
	return new fpoint(x,y);
}

public fpoint multiply(double factor) throws Throwable {
	return new fpoint((getx() * factor),(gety() * factor));
}

public fpoint add(fpoint a) throws Throwable {
	return new fpoint((getx() + a.getx()),(gety() + a.gety()));
}

public fpoint substract(fpoint a) throws Throwable {
	return new fpoint((getx() - a.getx()),(gety() - a.gety()));
}

/**
 * Computes x·a.x + y·a.y; for example (1, 2)·(3, 4) = 11.
 */
public double dotproduct(fpoint a) throws Throwable {
	return ((a.getx() * getx()) + (a.gety() * gety()));
}

public OrigoString asstring() throws Throwable {
	// Formats the point as x,y with no space between the values.
	return OrigoString.concat(OrigoString.concat(MiscHelper.doubleToString(x), new OrigoString(",")), MiscHelper.doubleToString(y));
}

public double getlength() throws Throwable {
	return com.sollador.origoNative.Math.sqrt(((x * x) + (y * y)));
}

public double getx() throws Throwable {
	return x;
}

public double gety() throws Throwable {
	return y;
}

public void setpositionto(fpoint p) throws Throwable {
	x = p.x;
	y = p.y;
}

public void setpositionto(double dx, double dy) throws Throwable {
	x = dx;
	y = dy;
}

/**
 * The int overloads store the value widened to double, so x and y always hold doubles.
 */
public void setxto(int dx) throws Throwable {
	x = dx;
}

public void setyto(int dy) throws Throwable {
	y = dy;
}

public void setxto(double dx) throws Throwable {
	x = dx;
}

public void setyto(double dy) throws Throwable {
	y = dy;
}

public void init_fpoint() throws Throwable {
	x = 0.0;
	y = 0.0;
}

public fpoint() throws Throwable {
	init_fpoint();
	{
}
}

/**
 * Takes the integer coordinates of p as the starting x and y.
 */
public fpoint(Point p) throws Throwable {
	init_fpoint();
	{
	x = p.getX();
	y = p.getY();
}
}

public fpoint(double dx, double dy) throws Throwable {
	init_fpoint();
	{
	x = dx;
	y = dy;
}
}
};
