// Stand-in for the protocol-buffer runtime (nano): the full name of com.google.ag.b.i_2.
package com.google.protobuf.nano;

import java.io.IOException;

public class InvalidProtocolBufferNanoException extends IOException {
    public InvalidProtocolBufferNanoException(String message) {
        super(message);
    }
}
