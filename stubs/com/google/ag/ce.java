// Stand-in for the protocol-buffer runtime: a repeated field's list, which a build freezes.
package com.google.ag;

import java.util.List;

public interface ce<E> extends List<E> {
    /** Whether the list may still be changed. */
    boolean a();

    /** Freezes the list. */
    void b();

    /** A changeable copy with room for capacity elements. */
    ce<E> a(int capacity);

    /** The full name of a(). */
    default boolean isModifiable() {
        return a();
    }

    /** The full name of b(). */
    default void makeImmutable() {
        b();
    }

    /** The full name of a(int). */
    default ce<E> mutableCopyWithCapacity(int capacity) {
        return a(capacity);
    }
}
