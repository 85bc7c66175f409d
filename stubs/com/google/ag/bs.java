// Stand-in for the protocol-buffer runtime: the list of a repeated int32 field.
package com.google.ag;

import java.util.ArrayList;

public class bs extends AbstractProtobufList<Integer> implements bz, com.google.protobuf.Internal.IntList {
    /** The frozen empty list that fields start with. */
    public static final bs b = new bs();

    static {
        b.b();
    }

    public bs() {
        super(new ArrayList<>());
    }

    private bs(ArrayList<Integer> elements) {
        super(elements);
    }

    @Override
    public bs a(int capacity) {
        ArrayList<Integer> copy = new ArrayList<>(Math.max(capacity, size()));
        copy.addAll(elements);
        return new bs(copy);
    }
}
