// Stand-in for MASF's InputStreamProvider (Google Mobile Application Services Framework, served by no
// registry; the rest of the com.google.masf copy is in src/main/java): the members this project calls.
package com.google.masf;

import java.io.IOException;
import java.io.InputStream;

/**
 * Something that can be read as a stream of known length, and released after.
 */
public interface InputStreamProvider {

    InputStream getInputStream() throws IOException;

    int getStreamLength() throws IOException;

    void dispose();
}
