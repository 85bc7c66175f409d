// Stand-in for the protocol-buffer runtime: a full name of com.google.ag.cf.
package com.google.protobuf;

public class InvalidProtocolBufferException extends com.google.message.MessageParseException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
