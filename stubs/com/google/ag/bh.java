// Stand-in for the protocol-buffer runtime: the list of a repeated float field.
package com.google.ag;

import java.util.ArrayList;

public class bh extends AbstractProtobufList<Float> implements by {
    /** The frozen empty list that fields start with. */
    public static final bh b = new bh();

    static {
        b.b();
    }

    public bh() {
        super(new ArrayList<>());
    }

    private bh(ArrayList<Float> elements) {
        super(elements);
    }

    @Override
    public bh a(int capacity) {
        ArrayList<Float> copy = new ArrayList<>(Math.max(capacity, size()));
        copy.addAll(elements);
        return new bh(copy);
    }

    @Override
    public bh b(int capacity) {
        return a(capacity);
    }

    @Override
    public void a(float value) {
        add(value);
    }
}
