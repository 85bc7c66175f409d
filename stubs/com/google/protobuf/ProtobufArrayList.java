// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.dt.
package com.google.protobuf;

public class ProtobufArrayList<E> extends com.google.ag.dt<E> {
    public static final com.google.ag.dt<Object> EMPTY_LIST = com.google.ag.dt.b;
}
