/*
 * Builder for PlaceLocation seeded with PlaceLocation.DEFAULT_INSTANCE, in which location and
 * point are both null.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceLocationBuilder
        extends GeneratedMessageLite.Builder<PlaceLocation, PlaceLocationBuilder> implements MessageLiteOrBuilder {
    PlaceLocationBuilder() {
        super(PlaceLocation.DEFAULT_INSTANCE);
    }
}
