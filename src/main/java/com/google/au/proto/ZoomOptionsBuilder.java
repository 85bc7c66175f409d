/*
 * Builder for ZoomOptions seeded from ZoomOptions.DEFAULT_INSTANCE, where zoom and bitField are
 * both 0.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ZoomOptionsBuilder
        extends GeneratedMessageLite.Builder<ZoomOptions, ZoomOptionsBuilder> implements MessageLiteOrBuilder {
    ZoomOptionsBuilder() {
        super(ZoomOptions.DEFAULT_INSTANCE);
    }
}
