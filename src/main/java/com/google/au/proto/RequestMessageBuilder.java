/*
 * Builder for RequestMessage starting from RequestMessage.DEFAULT_INSTANCE, whose message fields
 * are all null and whose sequence is 0.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestMessageBuilder
        extends GeneratedMessageLite.Builder<RequestMessage, RequestMessageBuilder> implements MessageLiteOrBuilder {
    RequestMessageBuilder() {
        super(RequestMessage.DEFAULT_INSTANCE);
    }
}
