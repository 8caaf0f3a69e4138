package com.sollador.origoGenerated;

/**
 * Number conversions of the generated code.
 */
public class StaticConverter
{
    /**
     * Rounds to the nearest whole number, halves upward: 2.5 gives 3 and -2.5 gives -2.
     */
    public static double round(double value) {
        return Math.floor(value + 0.5);
    }
}
