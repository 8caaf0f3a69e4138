package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;

/**
 * A range or size that is negative or lies outside an array.
 */
public class invalidRangeException extends runtimeException
{
    public invalidRangeException() {
        super(new OrigoString());
    }
    
    public invalidRangeException(OrigoString message) {
        super(message);
    }
}
