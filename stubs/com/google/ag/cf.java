// Stand-in for the protocol-buffer runtime: bytes that do not read back as a message. It is also
// each full name of the exception, so that a catch under any name catches it.
package com.google.ag;

public class cf extends InvalidProtocolBufferException {
    public cf(String message) {
        super(message);
    }
}
