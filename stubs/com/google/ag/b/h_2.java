// Stand-in for the protocol-buffer runtime (nano): shared state of the generated code.
package com.google.ag.b;

public final class h_2 {
    /** The lock that guards lazily made shared arrays. */
    public static final Object a = new Object();

    private h_2() {
    }
}
