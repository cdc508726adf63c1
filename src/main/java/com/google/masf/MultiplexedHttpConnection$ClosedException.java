/*
 * IOException carrying a fixed "Connection was closed" message. Code outside this package can't
 * build one: the one non-private constructor is package-private and takes a ConstructorTag, which
 * callers here pass as null.
 */
package com.google.masf;

import java.io.IOException;

public class MultiplexedHttpConnection$ClosedException extends IOException {
      private MultiplexedHttpConnection$ClosedException() {
        super("Connection was closed");
      }

      MultiplexedHttpConnection$ClosedException(MultiplexedHttpConnection$ConstructorTag tag) {
        super("Connection was closed");
      }
    }
