// Stand-in for the protocol-buffer runtime: the base of every builder.
package com.google.ag;

public abstract class b_2 implements dg {
    /** Merges the message in the first length bytes of data into the one being built. */
    public abstract b_2 a(byte[] data, int length) throws cf;
}
