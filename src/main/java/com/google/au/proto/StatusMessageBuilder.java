/*
 * Builder for StatusMessage, seeded from StatusMessage's DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusMessageBuilder extends GeneratedMessageLite.Builder<StatusMessage, StatusMessageBuilder> implements MessageLiteOrBuilder {
    StatusMessageBuilder() {
        super(StatusMessage.DEFAULT_INSTANCE);
    }
}
