/*
 * A file on the device's file system, named from its root down with '/' between the parts, such
 * as "c/photos/a.png".
 */
package com.sollador.origoNative;

/**
 * This class names a file or a directory.
 */
public class Path {
    private final String path;

    public Path(OrigoString path) {
        this.path = path.toString();
    }

    public FileSystemImpl getFileSystem() {
        return new FileSystemImpl();
    }

    public String getFilePath() {
        return path;
    }

    public String toString() {
        return path;
    }
}
