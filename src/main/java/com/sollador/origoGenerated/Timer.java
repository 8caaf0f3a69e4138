package com.sollador.origoGenerated;

import com.sollador.origoNative.MainView;

import java.util.TimerTask;

/**
 * Calls its listener every ms milliseconds, or once when it does not repeat. Each tick reaches the
 * listener on the display's event thread, between paints and input events, and a tick that was
 * queued before stop() is dropped.
 */
public class Timer
{
    private TimerListener listener;
    private int ms;
    private boolean repeat;
    private TimerTask task;
    
    public Timer(TimerListener listener, int ms, boolean repeat, boolean startNow) throws Throwable {
        this.listener = listener;
        this.ms = ms;
        this.repeat = repeat;
        if (startNow) start();
    }
    
    public void start() throws Throwable {
        stop();
        task = new Tick();
        if (repeat) MainView.instance.timers.schedule(task, ms, ms);
        else MainView.instance.timers.schedule(task, ms);
    }
    
    public void stop() throws Throwable {
        if (task != null) task.cancel();
        task = null;
    }
    
    /**
     * Runs on the timer thread and queues the tick for the event thread.
     */
    private final class Tick extends TimerTask {
        public void run() {
            MainView.instance.display.callSerially(new Runnable() {
                public void run() {
                    if (task != Tick.this) return;
                    if (!repeat) task = null;
                    try {
                        listener.timerevent(Timer.this);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
