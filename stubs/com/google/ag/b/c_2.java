// Stand-in for the protocol-buffer runtime (nano): the output buffer has no room left.
package com.google.ag.b;

public class c_2 extends RuntimeException {
    public c_2(int position, int limit) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space (pos "
            + position + " limit " + limit + ").");
    }
}
