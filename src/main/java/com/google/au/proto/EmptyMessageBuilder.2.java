/*
 * Builder for EmptyMessage that starts from EmptyMessage's DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<EmptyMessage, EmptyMessageBuilder> implements EmptyMessageOrBuilder {
    EmptyMessageBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
