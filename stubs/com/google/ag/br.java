// Stand-in for the protocol-buffer runtime: the operations a message answers in its a(int, Object).
package com.google.ag;

public enum br {
    /** Builds the message info. */
    a(3),
    /** Gets the default instance. */
    b(6),
    /** Gets the memoized initialization state. */
    c(1),
    /** Gets the parser. */
    d(7),
    /** Makes a new builder. */
    e(5),
    /** Makes a new mutable instance. */
    f(4),
    /** Sets the memoized initialization state. */
    g(2);

    /** The number the message's a(int, Object) answers to. */
    public final int h;

    br(int number) {
        this.h = number;
    }
}
