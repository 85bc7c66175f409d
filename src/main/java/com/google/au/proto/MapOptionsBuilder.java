/*
 * Builder for MapOptions, seeded from MapOptions' DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MapOptionsBuilder extends GeneratedMessageLite.Builder<MapOptions, MapOptionsBuilder> implements MessageLiteOrBuilder {
    MapOptionsBuilder() {
        super(MapOptions.DEFAULT_INSTANCE);
    }
}
