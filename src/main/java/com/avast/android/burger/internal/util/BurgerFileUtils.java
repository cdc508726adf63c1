/*
 * Reads a text file line by line and returns the first line that starts with a given prefix; the
 * device-info code uses it to find memory totals.
 */
package com.avast.android.burger.internal.util;

import com.avast.android.burger.util.LH;
import com.avast.android.utils.io.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class BurgerFileUtils {

    /**
     * Returns the whole matching line, prefix included. It returns null when the file does not
     * exist, when readLine reaches the end without a match, or on an IO error. The reader is
     * closed in finally on every path.
     */
    static String readLineWithPrefix(File file, String prefix) {
        String result = null;
        BufferedReader bufferedReader = null;
        if (file.exists()) {
            try {
                bufferedReader =
                        new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                while ((result = bufferedReader.readLine()) != null) {
                    if (result.startsWith(prefix)) {
                        break;
                    }
                }
            } catch (IOException e) {
                LH.log.verbose(e, "Unable to read " + file.getPath());
                result = null;
            } finally {
                IOUtils.closeQuietly(bufferedReader);
            }
        }

        return result;
    }
}
