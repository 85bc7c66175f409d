// Stand-in for the protocol-buffer runtime: a list of strings that may hold them as bytes. It
// extends the raw list type, so that any Iterable may be tested against it.
package com.google.ag;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface cn extends ce {
    /** The elements as stored, strings or bytes. */
    List<?> c();

    /** Adds bytes as an element. */
    void a(q element);

    /** The full name of c(). */
    default List<?> getUnderlyingElements() {
        return c();
    }
}
