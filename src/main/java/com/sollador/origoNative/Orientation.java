/*
 * A fixed set of two screen orientations: the private constructor makes LANDSCAPE and PORTRAIT the
 * only instances, and toString returns the stored mode name.
 */
package com.sollador.origoNative;

/**
 * This class holds orinetation
 */

public class Orientation {
    /**
     * Actual orinetation setting
     */
    String mode;

    private Orientation(String mode) {
        this.mode = mode;
    }

    /**
     * Orinetation is landscape
     */
    final static public Orientation LANDSCAPE = new Orientation("LANDSCAPE");

    /**
     * Orinetation is portrait
     */
    final static public Orientation PORTRAIT = new Orientation("PORTRAIT");

    public String toString() {
        return mode;
    }
}
