/*
 * Builder for ContextMessage, seeded in its package-private constructor from ContextMessage's
 * DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextMessageBuilder extends GeneratedMessageLite.Builder<ContextMessage, ContextMessageBuilder> implements MessageLiteOrBuilder {
    ContextMessageBuilder() {
        super(ContextMessage.DEFAULT_INSTANCE);
    }
}
