// Stand-in for the protocol-buffer runtime: a full name of com.google.ag.cf, bytes that do not
// read back as a message; com.google.protobuf.InvalidProtocolBufferException extends it.
package com.google.message;

import java.io.IOException;

public class MessageParseException extends IOException {
    public MessageParseException(String message) {
        super(message);
    }
}
