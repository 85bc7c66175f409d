// Stand-in for the protocol-buffer runtime: the list of a repeated float field.
package com.google.ag;

public interface by extends ce<Float> {
    @Override
    by a(int capacity);

    /** The same as a(int): a changeable copy with room for capacity elements. */
    by b(int capacity);

    /** Adds value. */
    void a(float value);
}
