// Stand-in for the protocol-buffer runtime: describes a field of an extension set.
package com.google.ag;

public interface be {
    /** Whether the field is repeated. */
    boolean d();
}
