/*
 * Describes one body part by content id, MIME type and a property vector, and delegates its bytes
 * to an InputStreamProvider. Stream access, length and disposal all go to that provider, while the
 * descriptive fields are read under the instance lock.
 */
package com.google.masf.protocol;

import com.google.masf.InputStreamProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class BodyPart implements InputStreamProvider {

    public BodyPart(String contentId, String mimeType, Vector properties, InputStreamProvider provider) {
	this.contentId = contentId;
	this.mimeType = mimeType;
	this.properties = properties;
	this.provider = provider;
    }

    public void dispose() {
	provider.dispose();
    }

    public synchronized String getContentId() {
	// A null content id is reported as an empty string, so this getter never returns null.
	return ((contentId != null) ? contentId : "");
    }
    
    public InputStream getInputStream() throws IOException {
        return provider.getInputStream();
    }

    public synchronized String getMimeType() {
	return mimeType;
    }

    public synchronized Vector getProperties() {
	return properties;
    }

    public int getStreamLength() throws IOException {
        return provider.getStreamLength();
    }
    
    private InputStreamProvider provider;
    private String contentId;
    private String mimeType;
    private Vector properties;
    
}
