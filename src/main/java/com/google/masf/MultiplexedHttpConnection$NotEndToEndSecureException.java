/*
 * IOException carrying a fixed message about the connection not being end to end secure. The
 * usable constructor is package-private and takes a ConstructorTag, passed as null by callers.
 */
package com.google.masf;

import java.io.IOException;

public class MultiplexedHttpConnection$NotEndToEndSecureException extends IOException {
      private MultiplexedHttpConnection$NotEndToEndSecureException() {
        super("Connection not end to end secure");
      }

      MultiplexedHttpConnection$NotEndToEndSecureException(MultiplexedHttpConnection$ConstructorTag tag) {
        super("Connection not end to end secure");
      }
    }
