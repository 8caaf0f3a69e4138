/*
 * Maps a device key code to a KeyEvent through a fixed switch table. Codes not in the table give
 * KeyEvent(0). Every result carries the original device code in scanCode, so callers can still
 * tell unknown keys apart.
 */
package com.sollador.origoNative;

import javax.microedition.lcdui.Canvas;

/**
 * Translates device key codes to Origo key events.
 */
public class DefaultKeyCodeTranslator implements KeyCodeTranslator {

    /**
     * Builds a new KeyEvent on every call, so callers may change the result freely.
     */
    public KeyEvent translateKeycode(int keyCode) {
        // Unknown codes produce an event with code 0.
        KeyEvent key = new KeyEvent(0);
        switch (keyCode) {
            case -10:
                key = new KeyEvent(196);
                break;
            case -7:
                key = new KeyEvent(165);
                break;
            case -6:
                key = new KeyEvent(164);
                break;
            case -5:
                key = new KeyEvent(167);
                break;
            case -4:
                key = new KeyEvent(15);
                break;
            case -3:
                key = new KeyEvent(14);
                break;
            case -2:
                key = new KeyEvent(17);
                break;
            case -1:
                key = new KeyEvent(16);
                break;
            // KEY_POUND and KEY_STAR map to the same event codes as -7 and -6.
            case Canvas.KEY_POUND:
                key = new KeyEvent(165);
                break;
            case Canvas.KEY_STAR:
                key = new KeyEvent(164);
                break;
            // Number keys keep their character codes.
            case Canvas.KEY_NUM0:
                key = new KeyEvent(Canvas.KEY_NUM0);
                break;
            case Canvas.KEY_NUM1:
                key = new KeyEvent(Canvas.KEY_NUM1);
                break;
            case Canvas.KEY_NUM2:
                key = new KeyEvent(Canvas.KEY_NUM2);
                break;
            case Canvas.KEY_NUM3:
                key = new KeyEvent(Canvas.KEY_NUM3);
                break;
            case Canvas.KEY_NUM4:
                key = new KeyEvent(Canvas.KEY_NUM4);
                break;
            case Canvas.KEY_NUM5:
                key = new KeyEvent(Canvas.KEY_NUM5);
                break;
            case Canvas.KEY_NUM6:
                key = new KeyEvent(Canvas.KEY_NUM6);
                break;
            case Canvas.KEY_NUM7:
                key = new KeyEvent(Canvas.KEY_NUM7);
                break;
            case Canvas.KEY_NUM8:
                key = new KeyEvent(Canvas.KEY_NUM8);
                break;
            case Canvas.KEY_NUM9:
                key = new KeyEvent(Canvas.KEY_NUM9);
                break;
            default:
                break;
        }
        // Set on every path, including unknown codes, so the raw device value is always kept.
        key.scanCode = keyCode;
        return key;
    }
}
