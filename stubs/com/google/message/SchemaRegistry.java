// Stand-in for the protocol-buffer runtime: a full name of com.google.ag.ds, which hands out the
// schema of a message type.
package com.google.message;

public final class SchemaRegistry extends com.google.ag.ds {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }
}
