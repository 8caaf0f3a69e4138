package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;

/**
 * An argument outside what a call takes, as Java's IllegalArgumentException.
 */
public class invalidArgumentException extends runtimeException
{
    public invalidArgumentException(OrigoString message) {
        super(message);
    }
}
