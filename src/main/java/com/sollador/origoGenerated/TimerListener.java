package com.sollador.origoGenerated;

/**
 * Receives the ticks of a Timer.
 */
public interface TimerListener
{
    public void timerevent(Timer sender) throws Throwable;
}
