/*
 * Base class for an application in which every input, drawing and lifecycle hook is empty, so a
 * subclass overrides only what it needs. pointerevent turns raw pointer codes into calls to the
 * pressed, dragged and released hooks, each with a new Point.
 */
package com.sollador.origoGenerated;

import com.sollador.origoNative.KeyEvent;
import com.sollador.origoNative.OrigoCanvas;
import com.sollador.origoNative.Point;

public class Application
{
    
    public void drawto(OrigoCanvas canvas) throws Throwable {}
    
    public void keypressed(KeyEvent k) throws Throwable {}
    
    public void keyreleased(KeyEvent k) throws Throwable {}
    
    public void pointerpressedat (Point pos) throws Throwable {}
    
    public void pointerreleasedat(Point pos) throws Throwable {}
    
    public void pointerdraggedto(Point pos) throws Throwable {}
    
    public void exitevent() throws Throwable {}
    
    public void foregroundevent() throws Throwable {}
    
    public void backgroundevent() throws Throwable {}
    
    /**
     * One reading of the accelerometer along the device's x, y and z axes.
     */
    public void handleaccelerometerevent(double x, double y, double z) throws Throwable {}
    
    /**
     * Type 0 maps to a press, 6 to a drag and 1 to a release; any other type is ignored.
     */
    public void pointerevent(int type, int x, int y, int modifiers) throws Throwable {
        if (type == 0){
            pointerpressedat(new Point(x, y));
        }else if(type == 6){
            pointerdraggedto(new Point(x, y));
        }else if(type == 1){
            pointerreleasedat(new Point(x, y));
        }
    }
    
    public void touchesbegin(OrigoArrayTouch touch) throws Throwable {}
    
    public void touchesupdate(OrigoArrayTouch touch) throws Throwable {}
    
    public void touchesend(OrigoArrayTouch touch) throws Throwable {}
    
    public void init_Application() throws Throwable {

    }

    /**
     * Runs init_Application, which a subclass can override to set up its own fields.
     */
    public Application() throws Throwable {
        init_Application();
    }
}
