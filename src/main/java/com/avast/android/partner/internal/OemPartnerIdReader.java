package com.avast.android.partner.internal;

import android.text.TextUtils;

import com.avast.android.utils.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.Channels;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Reads the partner ID from the first OEM ID file that yields a non-empty result. Missing or
 * unreadable files are skipped.
 */
public class OemPartnerIdReader implements Callable<String> {

    private static final Set<Character> allowedSpecialChars = new HashSet<>(Arrays.asList(';', '@', '#', '%', '&', '*', '(', ')', '-', '=', '_', '+', '|', '/', '\\', '[', ']', '{', '}', '\'', '"', '?', '!', '>', '<', '$', ':', '.'));
    private static final String[] oemFilePaths = {"/system/etc/asus.id", "/system/etc/hp.id", "/system/etc/huawei.id", "/system/etc/tcl.id", "/system/etc/partner.id"};

    private String partnerId;

    InputStreamReader reader;

    @Override
    public String call() throws Exception {
        return readPartnerId();
    }

    public String readPartnerId() throws Exception {
        return loadPartnerId();
    }

    private String loadPartnerId() {
        // A valid cached value is reused. An empty or broken value causes every file to be read
        // again.
        if (TextUtils.isEmpty(partnerId) || "broken_partner_id".equals(partnerId)) {
            synchronized (this) {
                for (String path : oemFilePaths) {
                    partnerId = readPartnerIdFile(path);

                    // A "broken_partner_id" result also stops the loop, because it is non-empty.
                    if (!TextUtils.isEmpty(partnerId)) {
                        break;
                    }

                    // Lets a cancelled or shut-down executor stop the scan early with null. Note
                    // that interrupted() also clears the flag.
                    if (Thread.interrupted()) {
                        return null;
                    }
                }
            }
        }

        return partnerId;
    }

    String readPartnerIdFile(String path) {
        String ret = null;

        // check the integrity of the device partner id file
        if (path != null) {
            final File file = new File(path);

            try {
                // Kept in a field so the resolver can close it from another thread when the wait
                // times out.
                reader = new InputStreamReader(Channels.newInputStream(new FileInputStream(file).getChannel()), Charset.defaultCharset());
                // Expect to read file in this buffer
                final char[] cbuf = new char[2048];

                // To check if we read the complete file into the buffer
                final char[] cbuf2 = new char[1];

                final int count = reader.read(cbuf);
                // Valid only if the first read got data and a second read has nothing
                if ((count != -1 && reader.read(cbuf2) == -1)) {
                    // The whole 2048-char buffer is converted. trim() removes the trailing '\0'
                    // padding along with whitespace.
                    final String partnerIdString = String.valueOf(cbuf);
                    // Partner ID from file is also sanitized
                    ret = partnerIdString.trim().replaceAll("\\n|\\r", "");
                } else {
                    // Empty file or more characters than the buffer size of 2048 -> broken partner id file
                    ret = "broken_partner_id";
                }
            } catch (FileNotFoundException e) {
                // We can probably read next file
                return ret;
            } catch (IOException e) {
                // We can probably read next file
                return ret;
            } finally {
                IOUtils.closeQuietly(reader);
            }
        }

        // Only letters, digits and the listed symbols pass. For example, "acme_aal" is valid,
        // while "acme aal" becomes "broken_partner_id".
        if (!isValidPartnerId(ret)) {
            ret = "broken_partner_id";
        }

        return ret;
    }

    private boolean isValidPartnerId(String partnerId) {
        if (!TextUtils.isEmpty(partnerId)) {
            for (int i = 0; i < partnerId.length(); i++) {
                if (!Character.isLetterOrDigit(partnerId.charAt(i)) && !allowedSpecialChars.contains(partnerId.charAt(i))) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }
}
