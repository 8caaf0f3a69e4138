/*
 * The device's file system, reached through JSR-75 FileConnection: a file path "c/a.png" opens as
 * file:///c/a.png. A directory is opened with a trailing '/', as JSR-75 asks. Failures come out as
 * the IOException of the connection.
 */
package com.sollador.origoNative;

import com.sollador.origoGenerated.OrigoArrayOrigoString;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * The file system that a {@link Path} lives on.
 */
public class FileSystemImpl {

    private static FileConnection open(String url) throws IOException {
        return (FileConnection) Connector.open("file:///" + url);
    }

    public boolean fileExists(String path) throws IOException {
        return exists(path, false);
    }

    public boolean directoryExists(String path) throws IOException {
        return exists(path + FileSystem.separator, true);
    }

    private static boolean exists(String url, boolean directory) throws IOException {
        FileConnection fc = open(url);
        try {
            return fc.exists() && fc.isDirectory() == directory;
        } finally {
            fc.close();
        }
    }

    public void removeFile(String path) throws IOException {
        FileConnection fc = open(path);
        try {
            fc.delete();
        } finally {
            fc.close();
        }
    }

    public void removeDirectory(String path) throws IOException {
        removeFile(path + FileSystem.separator);
    }

    public OrigoArrayOrigoString listDirectories(String path) throws IOException {
        return list(path, true);
    }

    public OrigoArrayOrigoString listFiles(String path) throws IOException {
        return list(path, false);
    }

    /**
     * JSR-75 lists a directory's name with a trailing '/', which is dropped here.
     */
    private OrigoArrayOrigoString list(String path, boolean directories) throws IOException {
        FileConnection fc = open(path + FileSystem.separator);
        try {
            Vector names = new Vector();
            for (Enumeration e = fc.list(); e.hasMoreElements();) {
                String name = (String) e.nextElement();
                if (name.endsWith("/") == directories)
                    names.addElement(directories ? name.substring(0, name.length() - 1) : name);
            }
            String[] result = new String[names.size()];
            names.copyInto(result);
            return MiscHelper.toOrigoArray(result);
        } finally {
            fc.close();
        }
    }

    public void createFile(String path) throws IOException {
        create(path, false);
    }

    public void createDirectory(String path) throws IOException {
        create(path + FileSystem.separator, true);
    }

    private static void create(String url, boolean directory) throws IOException {
        FileConnection fc = open(url);
        try {
            if (directory)
                fc.mkdir();
            else
                fc.create();
        } finally {
            fc.close();
        }
    }

    /**
     * Null where the file is missing. The stream stays open after its connection closes.
     */
    public InputStream openInputStream(String path) throws IOException {
        FileConnection fc = open(path);
        try {
            return fc.exists() ? fc.openInputStream() : null;
        } finally {
            fc.close();
        }
    }
}
