package com.sollador.origoNative;

/**
 * Prints one line on the console.
 */
public class Log {
    public static void print(OrigoString text) {
        print(text.toString());
    }

    public static void print(String text) {
        System.out.println(text);
    }
}
