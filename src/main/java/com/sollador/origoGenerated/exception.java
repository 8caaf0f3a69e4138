package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoString;

/**
 * An Origo exception, as Java's Exception.
 */
public class exception extends throwable
{
    public exception(OrigoString message) {
        super(message);
    }
}
