// Stand-in for the protocol-buffer runtime: the list of a repeated int32 field.
package com.google.ag;

public interface bz extends ce<Integer> {
    @Override
    bz a(int capacity);

    /** The element at index. */
    default int c(int index) {
        return get(index);
    }

    /** Appends value. */
    default void d(int value) {
        add(value);
    }

    /** The full name of c(int). */
    default int getInt(int index) {
        return c(index);
    }

    /** The full name of d(int). */
    default void addInt(int value) {
        d(value);
    }

    /** Replaces the element at index with value, returning the old one. */
    default int setInt(int index, int value) {
        return set(index, value);
    }
}
