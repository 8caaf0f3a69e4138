/*
 * A mutable integer point. equals and hashCode compare by value, as Rectangle relies on them.
 */
package com.sollador.origoNative;

/**
 * This class defines a Point by its x and y coordinates.
 */
public class Point {
    public int x;
    public int y;

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Point(Point original) {
        this(original.x, original.y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public boolean equals(Object that) {
        return (that instanceof Point) && ((Point) that).x == x && ((Point) that).y == y;
    }

    public int hashCode() {
        return x * 31 + y;
    }
}
