package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;

/**
 * Base of the Origo exceptions; its message is an OrigoString.
 */
public class throwable extends Throwable
{
    public throwable(OrigoString message) {
        super(message.toString());
    }
}
