package com.sollador.origoNative;

/**
 * Names the resources that ship in the MIDlet's JAR.
 */
public class Resources {
    /**
     * The path that loads a resource by its name: the name at the root of the JAR.
     */
    public static OrigoString path(OrigoString name) {
        return OrigoString.concat(new OrigoString("/"), name);
    }
}
