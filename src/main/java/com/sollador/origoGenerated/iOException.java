package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;

/**
 * A failed read or write, as Java's IOException.
 */
public class iOException extends exception
{
    public iOException(OrigoString message) {
        super(message);
    }
}
