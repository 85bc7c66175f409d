// Stand-in for the protocol-buffer runtime: a full name of an immutable string of bytes (see
// com.google.protobuf.ByteString); q extends it.
package com.google.ag;

public abstract class ByteString extends com.google.protobuf.ByteString {
    /** The empty string of bytes. */
    public static final q EMPTY = q.a;

    ByteString(byte[] bytes) {
        super(bytes);
    }
}
