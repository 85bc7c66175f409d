// Stand-in for the protocol-buffer runtime (nano): the full name of com.google.ag.b.j_2.
package com.google.protobuf.nano;

import com.google.ag.b.j_2;

public abstract class MessageNano extends j_2 {
    /** Reads length bytes of data from offset into message. */
    public static <T extends j_2> T mergeFrom(T message, byte[] data, int offset, int length)
            throws InvalidProtocolBufferNanoException {
        return j_2.a(message, data, offset, length);
    }
}
