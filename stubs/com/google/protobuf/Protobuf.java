// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.ds.
package com.google.protobuf;

public final class Protobuf extends com.google.ag.ds {
    public static final Protobuf INSTANCE = new Protobuf();

    private Protobuf() {
    }

    /** The one instance. */
    public static Protobuf getInstance() {
        return INSTANCE;
    }
}
