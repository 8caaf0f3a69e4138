/*
 * Checks FileSystem's static helpers against real files under the host folder Phone.files returns,
 * where a Path such as "c/a.txt" names a file below that folder. Each test starts the phone first.
 * Existence checks tell files from directories, and listFiles and listDirectories split a
 * directory's entries the same way.
 */
package com.sollador.origoNative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sollador.origoGenerated.OrigoArrayOrigoString;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

/**
 * FileSystem's helpers on the phone's JSR-75 file system, rooted in a temporary folder.
 */
public class FileSystemTest {
    /**
     * The host folder behind the phone's file system, used to check on disk what FileSystem did.
     */
    File root;

    @Before
    public void start() throws Throwable {
        Phone.start();
        root = Phone.files();
    }

    static Path path(String name) {
        return new Path(new OrigoString(name));
    }

    /**
     * Adds a space after every name, so one entry reads "a.txt " and none reads "".
     */
    static String names(OrigoArrayOrigoString names) {
        StringBuffer all = new StringBuffer();
        for (int i = 0; i < names.arrayLength; i++)
            all.append(names.internalArray[i]).append(' ');
        return all.toString();
    }

    @Test
    public void filesAreCreatedFoundListedAndRemoved() throws Throwable {
        // The directory has to exist before a file can be made in it.
        FileSystem.createDirectory(path("c"));
        FileSystem.createFile(path("c/a.txt"));
        assertTrue(new File(root, "c/a.txt").isFile());
        assertTrue(FileSystem.fileExists(path("c/a.txt")));
        assertFalse(FileSystem.fileExists(path("c/b.txt")));
        // fileExists is false for a directory.
        assertFalse(FileSystem.fileExists(path("c")));
        assertEquals("a.txt ", names(FileSystem.listFiles(path("c"))));
        // Path.getFileSystem makes a new FileSystemImpl; opening a missing file through it gives
        // null rather than throwing.
        assertNull(path("c/b.txt").getFileSystem().openInputStream("c/b.txt"));
        FileSystem.removeFile(path("c/a.txt"));
        assertFalse(new File(root, "c/a.txt").exists());
        // Removing a file that is already gone throws IOException.
        try {
            FileSystem.removeFile(path("c/a.txt"));
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void directoriesAreCreatedFoundListedAndRemoved() throws Throwable {
        FileSystem.createDirectory(path("c"));
        FileSystem.createDirectory(path("c/photos"));
        FileSystem.createFile(path("c/photos.txt"));
        assertTrue(new File(root, "c/photos").isDirectory());
        assertTrue(FileSystem.directoryExists(path("c/photos")));
        // directoryExists is false for a file, even one whose name starts with the directory's
        // name.
        assertFalse(FileSystem.directoryExists(path("c/photos.txt")));
        assertFalse(FileSystem.directoryExists(path("c/music")));
        // Each listing holds only its own kind of entry.
        assertEquals("photos ", names(FileSystem.listDirectories(path("c"))));
        assertEquals("photos.txt ", names(FileSystem.listFiles(path("c"))));
        FileSystem.removeDirectory(path("c/photos"));
        assertFalse(FileSystem.directoryExists(path("c/photos")));
        assertEquals("", names(FileSystem.listDirectories(path("c"))));
    }
}
