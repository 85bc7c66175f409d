// Stand-in for the protocol-buffer runtime: the list of a repeated double field.
package com.google.ag;

import java.util.ArrayList;

public class ar extends AbstractProtobufList<Double> implements bu {
    /** The frozen empty list that fields start with. */
    public static final ar b = new ar();

    static {
        b.b();
    }

    public ar() {
        super(new ArrayList<>());
    }

    private ar(ArrayList<Double> elements) {
        super(elements);
    }

    @Override
    public ar a(int capacity) {
        ArrayList<Double> copy = new ArrayList<>(Math.max(capacity, size()));
        copy.addAll(elements);
        return new ar(copy);
    }
}
