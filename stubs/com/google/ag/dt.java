// Stand-in for the protocol-buffer runtime: the list of a repeated message or string field.
package com.google.ag;

import java.util.ArrayList;

public class dt<E> extends AbstractProtobufList<E>
        implements ProtobufList<E>, com.google.protobuf.Internal.ProtobufList<E> {
    /** The frozen empty list that fields start with. */
    public static final dt<Object> b = new dt<>();

    static {
        b.b();
    }

    public dt() {
        super(new ArrayList<>());
    }

    dt(ArrayList<E> elements) {
        super(elements);
    }

    @Override
    public dt<E> a(int capacity) {
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, size()));
        copy.addAll(elements);
        return new dt<>(copy);
    }
}
