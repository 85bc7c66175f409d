// Stand-in for the protocol-buffer runtime: reads a message of one type from bytes.
package com.google.ag;

import java.io.IOException;
import java.io.InputStream;

public interface dp<T> {
    T a(byte[] data) throws cf;

    T a(byte[] data, ay registry) throws cf;

    T a(byte[] data, int offset, int length) throws cf;

    T a(byte[] data, int offset, int length, ay registry) throws cf;

    T a(com.google.protobuf.ByteString data) throws cf;

    T a(com.google.protobuf.ByteString data, ay registry) throws cf;

    /** Reads a message from all of input. */
    T a(InputStream input) throws IOException;

    T a(InputStream input, ay registry) throws IOException;

    /** Reads a message from input after its length as a varint; null at the end of input. */
    T b(InputStream input) throws IOException;
}
