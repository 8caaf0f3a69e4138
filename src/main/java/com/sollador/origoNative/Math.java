/*
 * The runtime's arithmetic. Inside this package Math is this class, so Java's is reached as
 * java.lang.Math.
 */
package com.sollador.origoNative;

import java.util.Random;

public class Math {
    private static final Random random = new Random();

    public static double atan(double a) {
        return java.lang.Math.atan(a);
    }

    public static double abs(double a) {
        return java.lang.Math.abs(a);
    }

    public static double sqrt(double a) {
        return java.lang.Math.sqrt(a);
    }

    /**
     * Both ends are included: randomInt(0, 6) gives one of 0..6.
     */
    public static int randomInt(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public static double randomDouble(double min, double max) {
        return min + random.nextDouble() * (max - min);
    }
}
