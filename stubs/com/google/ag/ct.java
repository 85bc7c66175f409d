// Stand-in for the protocol-buffer runtime: the list of a repeated int64 field.
package com.google.ag;

import java.util.ArrayList;

public class ct extends AbstractProtobufList<Long> implements cc {
    /** The frozen empty list that fields start with. */
    public static final ct b = new ct();

    static {
        b.b();
    }

    public ct() {
        super(new ArrayList<>());
    }

    private ct(ArrayList<Long> elements) {
        super(elements);
    }

    @Override
    public ct a(int capacity) {
        ArrayList<Long> copy = new ArrayList<>(Math.max(capacity, size()));
        copy.addAll(elements);
        return new ct(copy);
    }
}
