// Stand-in for the protocol-buffer runtime: the extension values b of one message, by descriptor.
package com.google.ag;

import java.util.Map;
import java.util.LinkedHashMap;

public final class bd<T extends be> extends FieldSet<T> {
    private static final bd<?> EMPTY = new bd<>();

    static {
        EMPTY.c = true;
    }

    public final Map<T, Object> b = new LinkedHashMap<>();
    /** Whether the set is frozen. */
    boolean c;

    /** The frozen empty set that messages start with. */
    @SuppressWarnings("unchecked")
    static <T extends be> bd<T> emptySet() {
        return (bd<T>) EMPTY;
    }

    /** Sets the value of a field. */
    public final void a(T descriptor, Object value) {
        if (c) {
            throw new UnsupportedOperationException();
        }
        b.put(descriptor, value);
    }

    @Override
    public final void setField(T descriptor, Object value) {
        a(descriptor, value);
    }

    /** A changeable copy. */
    final bd<T> copy() {
        bd<T> copy = new bd<>();
        copy.b.putAll(b);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bd && b.equals(((bd<?>) other).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
