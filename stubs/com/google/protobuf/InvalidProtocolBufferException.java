// Stand-in for the protocol-buffer runtime: a full name of com.google.ag.cf.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
