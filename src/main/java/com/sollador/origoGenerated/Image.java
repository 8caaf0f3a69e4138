/*
 * A drawable, clickable picture with a normal bitmap and an optional pressed bitmap. pressedat,
 * draggedto and releasedat switch between the two states through useprimarybitmap and
 * usesecondarybitmap, which repaint the area covering both bitmaps. Without a pressed bitmap, the
 * pressed state draws the normal bitmap at selectedalpha instead. As an AnimationListener it
 * applies animation ids 0, 1 and 2 to x position, y position and alpha, and passes updates and
 * completions on to its own listener.
 */
package com.sollador.origoGenerated;

import com.sollador.origoNative.Color;
import com.sollador.origoNative.OrigoBitmap;
import com.sollador.origoNative.OrigoCanvas;
import com.sollador.origoNative.OrigoScreen;
import com.sollador.origoNative.OrigoString;
import com.sollador.origoNative.Point;
import com.sollador.origoNative.Rectangle;
import com.sollador.origoNative.Resources;
import com.sollador.origoNative.Size;

public class Image implements AnimationListener
{
    public OrigoBitmap bitmaptobedrawn;
    public OrigoBitmap primarybitmap;
    public OrigoBitmap secondarybitmap;
    /**
     * True while the normal state is shown; false in the pressed state and before the first
     * switch.
     */
    public boolean primarybitmapused;
    public Point pos;
    public Size refreshsize;
    /**
     * Extra margin added around refreshsize when hit-testing.
     */
    public Size clickoffset;
    public int alpha;
    public int selectedalpha;
    public int notselectedalpha;
    public AnimationListener listener;
    
    public Image(OrigoBitmap bitmap, Point point) throws Throwable {
        init_Image();alpha=notselectedalpha;
        pos=point;
        updatebitmaps(bitmap,new OrigoBitmap(new Size(0,0),Color.Black()));
    }
    
    /**
     * Leaves both bitmaps null; updatebitmaps or createfrom must run before drawing or changing
     * state.
     */
    public Image(Point point) throws Throwable {
        init_Image();alpha=notselectedalpha;
        pos=point;
    }
    
    public Image(OrigoBitmap normal, OrigoBitmap pressed, Point point) throws Throwable {
        init_Image();alpha=notselectedalpha;pos=point;
        updatebitmaps(normal,pressed);
    }
    
    public Image(OrigoString imagepath, Point point) throws Throwable {
        init_Image();alpha=notselectedalpha;
        createfrom(imagepath,new OrigoString(""),point);
    }
    
    public Image(OrigoString normalpath, OrigoString pressedpath, Point point) throws Throwable {
        init_Image();alpha=notselectedalpha;
        createfrom(normalpath,pressedpath,point);
    }
    
    public void setlistener(AnimationListener alistener) throws Throwable {
        listener = alistener;
    }
    
    public void updatebitmaps(OrigoBitmap normal, OrigoBitmap pressed) throws Throwable {
        // Clearing primarybitmapused first lets useprimarybitmap, which acts only when it is
        // false, select the normal bitmap and repaint.
        primarybitmap=normal;secondarybitmap=pressed;primarybitmapused=false;updaterefreshsize();useprimarybitmap();
    }
    
    public void animationupdated(Animation1D animation) throws Throwable {
        // Values are truncated to int, so 12.9 becomes 12.
        if (animation.getid()==0) pos.setX((int)animation.getvalue());
        if (animation.getid()==1) pos.setY((int)animation.getvalue());
        if (animation.getid()==2) alpha=(int)animation.getvalue();
        if (listener != null) listener.animationupdated(animation);
    };
    
    public void animationcomplete(Animation1D animation) throws Throwable {
        if (listener != null) listener.animationcomplete(animation);
    };

    public void animationstopped(Animation1D animation) throws Throwable {
    };
    
    public void createfrom(OrigoString normal, OrigoString pressed, Point point) throws Throwable {
        pos=point;
        // An empty path gives a 0x0 black bitmap, which later width checks treat as absent.
        if (normal.arrayLength>0) primarybitmap = new OrigoBitmap(Resources.path(normal));
        else primarybitmap = new OrigoBitmap(new Size(0,0),Color.Black());
        if (pressed.arrayLength>0) secondarybitmap = new OrigoBitmap(Resources.path(pressed));
        else secondarybitmap= new OrigoBitmap(new Size(0,0),Color.Black());
        updaterefreshsize();
        if (primarybitmap != null) useprimarybitmap();
        else{
            primarybitmapused=true;usesecondarybitmap();
        }
    }
    
    public void updaterefreshsize() throws Throwable {
        // Takes the larger of each dimension: bitmaps of 40x20 and 30x25 give 40x25.
        refreshsize = new Size(primarybitmap.getWidth(),primarybitmap.getHeight());
        if (secondarybitmap.getWidth() > refreshsize.getWidth()) refreshsize.setWidth(secondarybitmap.getWidth());
        if (secondarybitmap.getHeight() > refreshsize.getHeight()) refreshsize.setHeight(secondarybitmap.getHeight());
    }
    
    public void useprimarybitmap() throws Throwable {
        // The flag guard makes repeated calls do nothing, so no extra repaint is issued.
        if (!primarybitmapused){
            primarybitmapused = true;
            bitmaptobedrawn = primarybitmap;
            // With no pressed bitmap the press was shown through alpha, so alpha goes back to
            // notselectedalpha.
            if (secondarybitmap.getWidth() == 0) alpha = notselectedalpha;
            OrigoScreen.repaint(new Rectangle(pos,refreshsize));
        }
    }
    
    public void usesecondarybitmap() throws Throwable {
        if (primarybitmapused){
            primarybitmapused = false;
            // A zero-width pressed bitmap keeps the normal one on screen and fades it to
            // selectedalpha instead.
            if (secondarybitmap.getWidth() != 0)
                bitmaptobedrawn = secondarybitmap;
            else
                alpha = selectedalpha;
            OrigoScreen.repaint(new Rectangle(pos,refreshsize));
        }
    }
    
    public void moveto(Point p) throws Throwable {
        pos = p;
    }
    
    public boolean pressedat(Point point) throws Throwable {
        if (Global.pointisinimage(point,this)){
            usesecondarybitmap();
            return true;
        }
        return false;
    }
    
    public boolean draggedto(Point point) throws Throwable {
        // Only a pressed image reacts: moving outside the hit box returns it to normal and reports
        // false, staying inside reports true.
        if (!primarybitmapused){
            if (!Global.pointisinimage(point,this)){
                useprimarybitmap();
                return false;
            }
            return true;
        }
        return false;
    }
    
    public boolean releasedat(Point point) throws Throwable {
        // Release does not check position; it returns true only when leaving the pressed state.
        if (!primarybitmapused){
            useprimarybitmap();
            return true;
        }
        return false;
    }
    
    public void drawto(OrigoCanvas canvas) throws Throwable {
        // A zero-width chosen bitmap falls back to the normal bitmap.
        if (bitmaptobedrawn.getWidth() != 0) canvas.drawBitmap(bitmaptobedrawn, pos, alpha);
        else canvas.drawBitmap(primarybitmap, pos, alpha);
    }
    
    /**
     * Same as drawto, but the given alpha replaces the field for this draw only.
     */
    public void drawto(OrigoCanvas canvas, int thealpha) throws Throwable {
        if (bitmaptobedrawn.getWidth() != 0) canvas.drawBitmap(bitmaptobedrawn, pos, thealpha);
        else canvas.drawBitmap(primarybitmap, pos, thealpha);
    }
    
    public int right() throws Throwable {
        // Without a bitmap the right edge equals the left edge.
        if (bitmaptobedrawn == null) return pos.getX();
        return pos.getX() + bitmaptobedrawn.getWidth();
    }
    
    public int width() throws Throwable {
        if (bitmaptobedrawn == null) return 0;
        return bitmaptobedrawn.getWidth();
    }
    
    public int height() throws Throwable {
        if (bitmaptobedrawn == null) return 0;
        return bitmaptobedrawn.getHeight();
    }
    
    /**
     * Defaults: fully opaque at 255, dropping to 128 while pressed without a pressed bitmap, and
     * no listener.
     */
    public void init_Image() throws Throwable {
        bitmaptobedrawn = null;
        primarybitmap = null;
        secondarybitmap = null;
        primarybitmapused = false;
        pos = new Point();
        refreshsize = new Size();
        clickoffset = new Size();
        alpha = 255;
        selectedalpha = 128;
        notselectedalpha = 255;
        listener = null;
    }
}
