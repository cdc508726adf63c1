/*
 * Reads files as lines, as one string or as raw bytes, and writes bytes after creating missing
 * parent directories. The readers that take an encoding fall back to the platform default charset
 * when it is null, and line reading is handed to StreamUtils.readLines, which closes the reader.
 * Streams opened here are closed quietly, so errors on close are not reported while read and write
 * errors still propagate.
 */
package com.avast.android.utils.io;

import com.avast.android.utils.LH;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

/**
 * Utils for working with files.
 */
public final class FileUtils {

    public static String[] readLines(String fileName, String encoding) throws IOException {
        return readLines(new File(fileName), encoding);
    }

    /**
     * A missing file fails in the FileInputStream constructor with an IOException before any
     * reader exists.
     */
    public static String[] readLines(File file, String encoding) throws IOException {
        String charsetName;

        if (encoding == null) {
            charsetName = Charset.defaultCharset().name();
        } else {
            charsetName = encoding;
        }

        FileInputStream fileInputStream = new FileInputStream(file);
        InputStreamReader inputStreamReader;
        // An unknown charset name makes the reader constructor throw; the stream is closed before
        // rethrowing because StreamUtils would otherwise never receive it to close.
        try {
            inputStreamReader = new InputStreamReader(fileInputStream, charsetName);
        } catch (IOException e) {
            IOUtils.closeQuietly(fileInputStream);
            throw e;
        }

        return StreamUtils.readLines(inputStreamReader);
    }


    public static String readFileToString(String fileName, String encoding) throws IOException {
        return readFileToString(new File(fileName), encoding);
    }

    public static String readFileToString(File file, String encoding) throws IOException {
        String charsetName;

        if (encoding == null) {
            charsetName = Charset.defaultCharset().name();
        } else {
            charsetName = encoding;
        }

        // The file length in bytes seeds the builder's capacity, which avoids regrowth for
        // single-byte encodings.
        StringBuilder output = new StringBuilder((int) file.length());
        InputStreamReader inputStreamReader = null;
        FileInputStream fileInputStream = null;

        try {
            fileInputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fileInputStream, charsetName);
            // Reads in 50 KB chunks, appending only the n characters each read filled, until read
            // returns -1 at end of file.
            char[] buffer = new char[50 * 1024];
            int n;
            while (-1 != (n = inputStreamReader.read(buffer))) {
                output.append(buffer, 0, n);
            }
        } finally {
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(fileInputStream);
        }

        return output.toString();
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        writeBytes(file, bytes, false);
    }

    public static void writeBytes(File file, byte[] bytes, boolean append) throws IOException {
        // Parent directories are created first; if mkdirs fails only a debug message is logged and
        // the write still goes ahead.
        ensureParentExists(file);
        FileOutputStream fileOutputStream = null;
        try {
            // With append false an existing file is truncated; with true the bytes go after its
            // current content.
            fileOutputStream = new FileOutputStream(file, append);
            fileOutputStream.write(bytes);
        } finally {
            IOUtils.closeQuietly(fileOutputStream);
        }
    }

    public static byte[] readBytes(File file) throws IOException {
        FileInputStream fileInputStream = null;
        FileChannel fileChannel = null;

        try {
            fileInputStream = new FileInputStream(file);
            fileChannel = fileInputStream.getChannel();
            // The whole file is memory-mapped read-only and copied into a new array of the
            // channel's size, so an empty file yields an empty array.
            int size = (int) fileChannel.size();
            MappedByteBuffer mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            byte[] result = new byte[size];
            mappedByteBuffer.get(result);
            return result;
        } finally {
            IOUtils.closeQuietly(fileInputStream);
            IOUtils.closeQuietly(fileChannel);
        }
    }

    private static void ensureParentExists(File file) {
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            createDirectories(parentFile);
        }
    }

    private static void createDirectories(File directoryToCreate) {
        if (!directoryToCreate.mkdirs()) {
            LH.logger.debug("Directories not created [%s]", directoryToCreate.getName());
        }
    }
}
