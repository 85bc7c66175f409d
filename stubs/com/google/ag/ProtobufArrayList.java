// Stand-in for the protocol-buffer runtime: the full name of dt.
package com.google.ag;

public class ProtobufArrayList<E> extends dt<E> {
    public static final dt<Object> EMPTY_LIST = dt.b;
}
