/*
 * Builder for LocationProto whose package-private constructor hands LocationProto.DEFAULT_INSTANCE
 * to the superclass bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationProtoBuilder extends bl<LocationProto, LocationProtoBuilder> implements dh {
    LocationProtoBuilder() {
        super(LocationProto.DEFAULT_INSTANCE);
    }
}
