// Stand-in for the protocol-buffer runtime: a full name of a message, which
// com.google.protobuf.GeneratedMessageLite implements.
package com.google.message;

public interface Message2 extends com.google.ag.df {
    /** Reads a message of defaultInstance's type from data. */
    static <T extends com.google.protobuf.GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data)
            throws com.google.ag.cf {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data);
    }
}
