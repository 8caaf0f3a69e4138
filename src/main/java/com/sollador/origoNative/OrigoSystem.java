package com.sollador.origoNative;

import com.sollador.origoGenerated.Application;

/**
 * Runs the application and tells the time.
 */
public class OrigoSystem {
    /**
     * When the runtime started: MainView sets it each time the MIDlet starts, so a program started
     * again in the same virtual machine counts from its own start.
     */
    static long startTime = System.currentTimeMillis();

    /**
     * Shows the screen with the application on it; from now on it gets every event.
     */
    public static void runApplication(Application application) {
        MainView.instance.application = application;
        MainView.instance.display.setCurrent(MainView.instance.canvas);
    }

    /**
     * Milliseconds since the runtime started.
     */
    public static int getRunningTimeInMilliseconds() {
        return (int) (System.currentTimeMillis() - startTime);
    }
}
