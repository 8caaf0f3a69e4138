package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;

/**
 * An index outside an array, as Java's IndexOutOfBoundsException.
 */
public class indexOutOfBoundsException extends runtimeException
{
    public indexOutOfBoundsException(OrigoString message) {
        super(message);
    }
}
