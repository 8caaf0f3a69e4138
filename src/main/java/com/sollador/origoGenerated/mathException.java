package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;

/**
 * A failed calculation or number conversion, as Java's ArithmeticException.
 */
public class mathException extends runtimeException
{
    public mathException() {
        super(new OrigoString());
    }
    
    public mathException(OrigoString message) {
        super(message);
    }
}
