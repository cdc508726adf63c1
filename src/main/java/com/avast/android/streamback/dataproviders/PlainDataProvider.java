package com.avast.android.streamback.dataproviders;

import com.avast.android.streamback.proto.StreamBack;

import java.io.IOException;
import java.io.InputStream;

/**
 * Should provide an implementation of @see DataProvider which will provide other parties of the communication with data
 */
public interface PlainDataProvider {
    /**
     * Notifies provider about a resolution of the data transfer
     */
    void onResolution(StreamBack.SbPlainDataResolution.ResolutionType type);

    /**
     * Returns new input stream
     *
     * @return can't be null
     */
    InputStream openStream(Long from, Long to, StreamBack.SbResponse response) throws IOException;
}
