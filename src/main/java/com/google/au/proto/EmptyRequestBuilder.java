/*
 * Builder for EmptyRequest, constructed from EmptyRequest's DEFAULT_INSTANCE by its
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequestBuilder extends GeneratedMessageLite.Builder<EmptyRequest, EmptyRequestBuilder> implements MessageLiteOrBuilder {
    EmptyRequestBuilder() {
        super(EmptyRequest.DEFAULT_INSTANCE);
    }
}
