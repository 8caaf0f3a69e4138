/*
 * Static helpers: the program entry point plus the geometry tests used to hit-test images.
 */
package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoSystem;
import com.sollador.origoNative.Point;
import com.sollador.origoNative.Rectangle;
import com.sollador.origoNative.Size;

public class Global
{
    public static boolean ALWT = true;
    
    public static void init() throws Throwable {

    }

    public static void main(String []args) throws Throwable {
        // Runs init, then hands a new aquarium instance to OrigoSystem.runApplication.
        init();OrigoSystem.runApplication(new aquarium());
    }
    

    /**
     * Sine feeds x and cosine feeds y, with ang in radians: ang 0 and length 10 from (5,5) gives
     * (5,15).
     */
    public static fpoint calculateposforcenterlength(double ang, fpoint point, double length) throws Throwable {
        double dx,dy;
        dx=Math.sin(ang) * length;
        dy=Math.cos(ang) * length;
        return new fpoint(point.getx()+dx,point.gety()+dy);
    }
    
    public static boolean pointisinrect(Point point, Rectangle rect) throws Throwable {
        // All four edges count as inside.
        if (point.getX() >= rect.getX() && point.getX() <= rect.right() && point.getY() >= rect.getY() && point.getY() <= rect.bottom())
            return true;
        return false;
    }
    
    public static boolean pointisinimage(Point point, Image image) throws Throwable {
        Point p;
        Size s;
        // The hit box grows by clickoffset, half on each side: pos (100,100), refreshsize 40x20
        // and clickoffset 10x10 give a 50x30 box starting at (95,95).
        p = new Point(image.pos.getX()-image.clickoffset.getWidth()/2,image.pos.getY()-image.clickoffset.getHeight()/2);
        s = new Size(image.refreshsize.getWidth()+image.clickoffset.getWidth(),image.refreshsize.getHeight()+image.clickoffset.getHeight());
        return pointisinrect(point,new Rectangle(p,s));
    }
}
