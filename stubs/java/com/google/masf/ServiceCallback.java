// Stand-in for MASF's ServiceCallback (Google Mobile Application Services Framework, served by no
// registry; the rest of the com.google.masf copy is in src/main/java): the members this project calls.
package com.google.masf;

/**
 * Told the result of an asynchronous service request.
 */
public interface ServiceCallback {

    void onRequestComplete(Object result);
}
