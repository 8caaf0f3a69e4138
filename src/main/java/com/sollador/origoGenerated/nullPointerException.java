package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;

/**
 * A use of null, as Java's NullPointerException.
 */
public class nullPointerException extends runtimeException
{
    public nullPointerException(OrigoString message) {
        super(message);
    }
}
