// Stand-in for the protocol-buffer runtime (nano): bytes that do not read back as a message.
package com.google.ag.b;

public class i_2 extends com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    public i_2(String message) {
        super(message);
    }
}
