/*
 * Serves a byte payload to StreamBack as input streams over a private copy of the bytes, so later
 * changes to the caller's array don't change what is sent. Each openStream call wraps a window of
 * that copy, and resolution notices are ignored.
 */
package com.avast.android.streamback.dataproviders;

import com.avast.android.bytecompressor.ByteBufferBackedInputStream;
import com.avast.android.streamback.proto.StreamBack;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class BufferDataProvider implements PlainDataProvider {
    private final byte[] mData;

    public BufferDataProvider(byte[] data) {
        // A null argument throws NullPointerException when its length is read.
        mData = new byte[data.length];
        System.arraycopy(data, 0, mData, 0, data.length);
    }

    /* (non-Javadoc)
     * @see com.avast.android.streamback.dataproviders.PlainDataProvider#onResolution(com.avast.android.streamback.proto.StreamBack.SbPlainDataResolution.ResolutionType)
     */
    @Override
    public void onResolution(StreamBack.SbPlainDataResolution.ResolutionType type) {
        // no need to handle this
    }

    /* (non-Javadoc)
     * @see com.avast.android.streamback.dataproviders.PlainDataProvider#openStream(java.lang.Long, java.lang.Long, com.avast.android.streamback.proto.StreamBack.SbResponse)
     */
    @Override
    public InputStream openStream(Long offset, Long length, StreamBack.SbResponse response) throws IOException {
        // A null offset starts at the first byte. A null length, or one that runs past the end, is
        // clipped to the bytes after the offset: with 10 bytes, offset 4 and length 20 give length
        // 6.
        if (offset == null) {
            offset = 0L;
        }

        if (length == null || offset + length > mData.length) {
            length = mData.length - offset;
        }

        // The stream reads from the offset up to offset plus length. An offset past the end gives
        // a negative length, and ByteBuffer.wrap then throws IndexOutOfBoundsException.
        return new ByteBufferBackedInputStream(ByteBuffer.wrap(mData, offset.intValue(), length.intValue()));
    }

}
