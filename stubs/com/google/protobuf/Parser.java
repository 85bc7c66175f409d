// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.dp, a parser.
package com.google.protobuf;

public interface Parser<T> extends com.google.ag.dp<T> {
    /** The full name of a(byte[]). */
    default T parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return a(data);
    }

    /** The full name of a(byte[], int, int). */
    default T parseFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
        return a(data, offset, length);
    }
}
