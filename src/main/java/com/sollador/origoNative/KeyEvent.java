/*
 * A key as the application sees it: the translated code, and in scanCode the device's own code.
 */
package com.sollador.origoNative;

/**
 * This class holds one key event.
 */
public class KeyEvent {
    public int code;
    public int scanCode;

    public KeyEvent(int code) {
        this.code = code;
    }
}
