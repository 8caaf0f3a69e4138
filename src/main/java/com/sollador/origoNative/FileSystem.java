/*
 * Provides static helpers that act on a Path. Each one asks the Path for its own file system and
 * passes that file system the path's file path. They add no checks or handling of their own, so
 * results and any Throwable come straight from the file system object.
 */
package com.sollador.origoNative;

import com.sollador.origoGenerated.OrigoArrayOrigoString;

/**
 * The <code>FileSystem</code> class is a collection of static methods
 * for some high-level file handling functions.
 */
public class FileSystem {
    /**
     * The file separator character. The character used on Origo is
     * '<code>/</code>' .
     *
     * @see Path
     */
    public static final char separator = '/';

    /**
     * Separator character that is not valid in Origo paths.
     *
     * @see Path
     */
    public static final char invalidSeparator = '\\';

    public static boolean fileExists(Path aPath) throws Throwable {
        return aPath.getFileSystem().fileExists(aPath.getFilePath());
    }

    public static boolean directoryExists(Path aPath) throws Throwable {
        return aPath.getFileSystem().directoryExists(aPath.getFilePath());
    }

    public static void removeFile(Path aPath) throws Throwable {
        aPath.getFileSystem().removeFile(aPath.getFilePath());
    }

    public static void removeDirectory(Path aPath) throws Throwable {
        aPath.getFileSystem().removeDirectory(aPath.getFilePath());
    }

    /**
     * Returns the name list the path's file system builds for that directory, unchanged.
     */
    public static OrigoArrayOrigoString listDirectories(Path aPath) throws Throwable {
        return aPath.getFileSystem().listDirectories(aPath.getFilePath());
    }

    public static OrigoArrayOrigoString listFiles(Path aPath) throws Throwable {
        return aPath.getFileSystem().listFiles(aPath.getFilePath());
    }
    public static void createFile(Path aPath) throws Throwable {
		aPath.getFileSystem().createFile(aPath.getFilePath());
		}
	public  static void createDirectory(Path aPath) throws Throwable{
	aPath.getFileSystem().createDirectory(aPath.getFilePath());
	}
}
