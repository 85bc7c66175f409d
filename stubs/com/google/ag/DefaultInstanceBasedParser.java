// Stand-in for the protocol-buffer runtime: the full name of bm.
package com.google.ag;

public class DefaultInstanceBasedParser<T extends com.google.protobuf.GeneratedMessageLite<T, ?>> extends bm<T> {
    public DefaultInstanceBasedParser(T defaultInstance) {
        super(defaultInstance);
    }
}
