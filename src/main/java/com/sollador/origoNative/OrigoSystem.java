package com.sollador.origoNative;

import com.sollador.origoGenerated.Application;

/**
 * Runs the application and tells the time.
 */
public class OrigoSystem {
    private static final long startTime = System.currentTimeMillis();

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
