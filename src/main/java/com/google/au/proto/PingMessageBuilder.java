/*
 * Builder for PingMessage, created from PingMessage's DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PingMessageBuilder extends GeneratedMessageLite.Builder<PingMessage, PingMessageBuilder> implements MessageLiteOrBuilder {
    PingMessageBuilder() {
        super(PingMessage.DEFAULT_INSTANCE);
    }
}
