// Stand-in for the protocol-buffer runtime: a read-only view of an enum list stored as numbers,
// through a converter.
package com.google.ag;

import java.util.AbstractList;
import java.util.List;

public class ca<T> extends AbstractList<T> {
    private final List<Integer> a;
    private final cb<Integer, T> b;

    public ca(List<Integer> from, cb<Integer, T> converter) {
        this.a = from;
        this.b = converter;
    }

    @Override
    public T get(int index) {
        return b.a(a.get(index));
    }

    @Override
    public int size() {
        return a.size();
    }
}
