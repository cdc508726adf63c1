package com.google.masf;

import java.io.IOException;
import java.io.InputStream;

/** 
 * Lightweight version of Java SE's SequenceInputStream.
 */
public class SequenceInputStream extends InputStream {

	/**
	 * Initiazes a newly created SequenceInputStream from the specified
	 * InputStream pair.
	 * 
	 * @param first the first stream
	 * @param second the second stream
	 */
	public SequenceInputStream(InputStream first, InputStream second) {
		this(new InputStream[] { first, second });
	}

	/**
	 * Initializes a new SequenceInputStream from the specified array
	 * of streams. The sequence of concatenation should be in the same
	 * order as the elements appear in this array.
	 * 
	 * @param array an array of InputStreams
	 */
	public SequenceInputStream(InputStream[] array) {
		streams = array;
	}
	
	/** The stream currently being read from. */
	private InputStream currentStream() {
		// Null once every stream has been consumed or the sequence closed.
		return (streams == null || streamIndex >= streams.length) ? null : streams[streamIndex];
	}
	
	/**
	 * Closes the current stream and bumps the 
	 * stream index so that the next call to currentStream() returns
	 * the next InputStream in the sequence.
	 * 
	 * <p>Called when a stream has been exhausted (i.e. when its
	 * read(...) methods have returned -1) and reading from the next must begin.
	 */
	private void advanceStream() {
		// don't advance to a non-existent stream
		if (streams == null || streamIndex >= streams.length) {
			return;
		}
		// always close the current stream
		try {
			// Close errors while advancing are ignored. The exhausted slot is cleared.
			streams[streamIndex].close();
		} catch (IOException e) {
			// ignored
		}
		streams[streamIndex++] = null;
		// if we've just advanced off the end, set live reference to null
		if (streamIndex >= streams.length) {
			// A null array marks the end. The read methods, skip and close all treat it as
			// exhausted.
			streams = null;
		}
	}
	
	// implement InputStream

	/**
	 * @see java.io.InputStream#available()
	 */
	public synchronized int available() throws IOException {
		InputStream current = currentStream();
		return (current == null) ? 0 : current.available();
	}
	
	/**
	 * @see java.io.InputStream#close()
	 */
	public synchronized void close() throws IOException {
		// Calling close again does nothing.
		if (streams == null) {
			// already closed
			return;
		}
		boolean errors = false;
		// Every remaining stream is closed even if some fail. The failures are then reported as
		// one IOException.
		while (streamIndex < streams.length) {
			try {
				streams[streamIndex].close();
			} catch (IOException e) {
				// note the error, but keep going anyway
				errors = true;
			}
			streamIndex++;
		}
		streams = null;
		if (errors) {
			throw new IOException();
		}
	}
	
	/**
	 * @see java.io.InputStream#read()
	 */
	public synchronized int read() throws IOException {
		int ret;
		// Loops past empty streams until a byte is read or all are exhausted.
		for (;;) {
			InputStream current = currentStream();
			if (current == null) {
				return -1;
			}
			ret = current.read();
			if (ret != -1) {
				break;
			}
			// must move to next stream
			advanceStream();
		}
		return ret;
	}

	/**
	 * @see java.io.InputStream#read(byte[], int, int)
	 */
	public synchronized int read(byte[] b, int off, int len) throws IOException {
		if (b == null) {
			throw new NullPointerException();
		} else if (len == 0) {
			// A zero length returns 0 even at the end of the sequence, before any bounds check.
			return 0; 
		} else if ((off < 0) || (len < 0) || ((off + len) > (b.length))) {
			throw new ArrayIndexOutOfBoundsException();
		}
		if (streams == null || streamIndex >= streams.length) {
			return -1;
		} else if (len != 0) {
			int total = 0;
			// Reading continues across boundaries until len is filled. For example, asking for 10
			// bytes when the first stream has 4 left gives 4 from it and 6 from the next.
			while (len > 0) {
				InputStream current = currentStream();
				if (current == null) {
					break;
				}
				int nRead = current.read(b, off, len);
				if (nRead != -1) {
					off += nRead;
					len -= nRead;
					total += nRead;
				} else {
					// must move to next stream
					advanceStream();
				}
			}
			// -1 only when nothing at all was read.
			if (total == 0) {
				total = -1;
			}
			return total;
		} else {
			return 0;
		}
	}

	/**
	 * @see java.io.InputStream#skip(long)
	 */
	public synchronized long skip(long skipIn) throws IOException {
		long toSkip = skipIn;
		if (streams != null && streamIndex < streams.length && skipIn > 0) {
			while (toSkip > 0) {
				InputStream current = currentStream();
				if (current == null) {
					break;
				}
				long skipped = current.skip(toSkip);
				// A skip of 0 does not prove EOF, so one read decides between advancing and
				// skipping a single byte.
				if (skipped == 0) {
					// assume we're at EOF, try a possibly-blocking 1-char read()
					if (current.read() == -1) {
						advanceStream();
					} else {
						--toSkip;
					}
				} else {
					toSkip -= skipped;
				}
			}
			// The number actually skipped, which is less than requested only at the end.
			return skipIn - toSkip;
		} else {
			return 0;
		}
	}

	// member vars
    
	/** The array of streams for reading. */
	private InputStream[] streams = null;
	/** The index of the stream currently being read from. */
	private int streamIndex = 0;
	
}
