/*
 * Default curve for Animation1D; getvalue returns 0 for every t, leaving the animated value at its
 * start.
 */
package com.sollador.origoGenerated;

public class Function
{
    public double getvalue(double t) throws Throwable {
        return 0;
    }
    
    public void init_Function() throws Throwable {

    }

    public Function() throws Throwable {
        init_Function();
    }
}
