/*
 * Turns byte streams or readers into one string or an array of lines. The InputStream methods
 * decode as UTF-8, delegate to the reader methods and close the stream they were given; the reader
 * methods close the reader, so callers must not reuse either afterwards.
 */
package com.avast.android.utils.io;

import com.avast.android.utils.LH;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public final class StreamUtils {

    public static String streamToString(InputStream in) throws IOException {
        // Remains empty if UTF-8 decoding is unsupported, which is only logged.
        String result = "";
        InputStreamReader streamReader = null;

        try {
            streamReader = new InputStreamReader(in, "UTF-8");
            result = readerToString(streamReader);
        } catch (UnsupportedEncodingException e) {
            LH.logger.error(e, "StreamUtils.streamToString() failed");
        } finally {
            IOUtils.closeQuietly(in);
        }
        return result;
    }

    public static String readerToString(InputStreamReader streamReader) throws IOException {
        String result = "";
        // A null reader gives an empty string without touching anything.
        if (streamReader != null) {
            Writer stringWriter = new StringWriter();
            char[] buffer = new char[128];

            try {
                final BufferedReader reader = new BufferedReader(streamReader);
                int n;
                while (-1 != (n = reader.read(buffer))) {
                    stringWriter.write(buffer, 0, n);
                }
            } catch (UnsupportedEncodingException e) {
                LH.logger.error(e, "StreamUtils.streamToString() failed");
            } finally {
                // Closing happens even when a read fails, and the IOException then propagates
                // without reaching the result.
                IOUtils.closeQuietly(streamReader);
            }
            result = stringWriter.toString();
        }
        return result;
    }


    public static String[] streamToLines(InputStream in) throws IOException {
        InputStreamReader streamReader = null;

        try {
            //We don't expect it to be changed, use UTF-8
            streamReader = new InputStreamReader(in, "UTF-8");
            return readLines(streamReader);
        } catch (UnsupportedEncodingException e) {
            LH.logger.error(e, "StreamUtils.streamToString() failed");
        } finally {
            IOUtils.closeQuietly(in);
        }
        // Reached only when the UTF-8 reader could not be created; a successful read returns from
        // inside the try.
        return new String[0];
    }

    public static String[] readLines(InputStreamReader streamReader) throws IOException {
        List<String> result = new ArrayList<String>();
        if (streamReader != null) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(streamReader);
                String line;
                // readLine strips line terminators, so "a\nb\n" yields two lines, "a" and "b", and
                // an empty stream yields an empty array.
                while ((line = reader.readLine()) != null) {
                    result.add(line);
                }
            } finally {
                IOUtils.closeQuietly(reader);
            }
        }
        return result.toArray(new String[result.size()]);
    }
}
