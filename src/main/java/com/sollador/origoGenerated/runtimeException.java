package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;

/**
 * An Origo runtime exception, as Java's RuntimeException.
 */
public class runtimeException extends exception
{
    public runtimeException(OrigoString message) {
        super(message);
    }
}
