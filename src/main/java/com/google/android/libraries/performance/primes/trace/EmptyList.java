package com.google.android.libraries.performance.primes.trace;

import java.util.AbstractList;

// A list that always stays empty and silently drops added elements.
final class EmptyList<E> extends AbstractList<E> {
    /**
     * Holds no state, so a single raw instance serves every element type.
     */
    public static final EmptyList EMPTY = new EmptyList<Object>();

    @Override
    public final E get(int index) {
        return null;
    }

    @Override
    public final boolean add(E e) {
        // Reports success without storing anything, so get() is never reached with a valid index.
        return true;
    }

    @Override
    public final int size() {
        return 0;
    }
}
