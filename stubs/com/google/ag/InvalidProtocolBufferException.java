// Stand-in for the protocol-buffer runtime: a full name of cf.
package com.google.ag;

public class InvalidProtocolBufferException extends com.google.protobuf.InvalidProtocolBufferException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
