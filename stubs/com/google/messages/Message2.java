// Stand-in for the protocol-buffer runtime: a full name of a message, which
// com.google.protobuf.GeneratedMessageLite implements.
package com.google.messages;

public interface Message2 extends com.google.ag.df {
    /** A changeable copy of list, with room to grow. */
    static <E> com.google.ag.ce<E> mutableCopy(com.google.ag.ce<E> list) {
        return com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
    }
}
