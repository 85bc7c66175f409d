// Stand-in for the protocol-buffer runtime: iterates over the bytes of a q.
package com.google.ag;

import java.util.Iterator;

public interface w extends Iterator<Byte> {
    /** The next byte. */
    byte a();
}
