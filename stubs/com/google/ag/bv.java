// Stand-in for the protocol-buffer runtime: an enum value with its number.
package com.google.ag;

public interface bv {
    /** The value's number. */
    int a();
}
