// Stand-in for the protocol-buffer runtime: a full name of ds.
package com.google.ag;

public final class Protobuf extends ds {
    public static final Protobuf INSTANCE = new Protobuf();

    private Protobuf() {
    }
}
