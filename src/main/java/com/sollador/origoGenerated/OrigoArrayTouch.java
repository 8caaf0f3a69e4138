package com.sollador.origoGenerated;

/**
 * The touches of a touch event; only the parameter type of Application's touch events, which a
 * MIDP screen never raises.
 */
public class OrigoArrayTouch
{
}
