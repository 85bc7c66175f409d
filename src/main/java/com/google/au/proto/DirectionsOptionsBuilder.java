/*
 * Builder for DirectionsOptions, starting from DirectionsOptions' DEFAULT_INSTANCE through its
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DirectionsOptionsBuilder extends GeneratedMessageLite.Builder<DirectionsOptions, DirectionsOptionsBuilder> implements MessageLiteOrBuilder {
    DirectionsOptionsBuilder() {
        super(DirectionsOptions.DEFAULT_INSTANCE);
    }
}
