/*
 * Callbacks for an Animation1D's updates, completion and stop; Image implements them to move or
 * fade itself.
 */
package com.sollador.origoGenerated;

public interface AnimationListener
{
    public void animationupdated(Animation1D animation) throws Throwable;
    public void animationcomplete(Animation1D animation) throws Throwable;
    public void animationstopped(Animation1D animation) throws Throwable;
}
