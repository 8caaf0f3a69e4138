package com.sollador.origoNative;

/**
 * Translates device key codes to Origo key events.
 */
public interface KeyCodeTranslator {
    public KeyEvent translateKeycode(int keyCode);
}
