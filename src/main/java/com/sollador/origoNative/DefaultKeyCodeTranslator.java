/*
 * Maps a device key code to a KeyEvent through a fixed switch table. Codes not in the table give
 * KeyEvent(0). Every result carries the original device code in scanCode, so callers can still
 * tell unknown keys apart.
 */
package com.sollador.origoNative;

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
            // 35 and 42 map to the same event codes as -7 and -6.
            case 35:
                key = new KeyEvent(165);
                break;
            case 42:
                key = new KeyEvent(164);
                break;
            // Number keys keep their character codes.
            case 48:
                key = new KeyEvent(48);
                break;
            case 49:
                key = new KeyEvent(49);
                break;
            case 50:
                key = new KeyEvent(50);
                break;
            case 51:
                key = new KeyEvent(51);
                break;
            case 52:
                key = new KeyEvent(52);
                break;
            case 53:
                key = new KeyEvent(53);
                break;
            case 54:
                key = new KeyEvent(54);
                break;
            case 55:
                key = new KeyEvent(55);
                break;
            case 56:
                key = new KeyEvent(56);
                break;
            case 57:
                key = new KeyEvent(57);
                break;
            default:
                break;
        }
        // Set on every path, including unknown codes, so the raw device value is always kept.
        key.scanCode = keyCode;
        return key;
    }
}
