/*
 * Builder for LocationInfo, starting from LocationInfo.DEFAULT_INSTANCE; new builders come from
 * LocationInfo.dynamicMethod.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocationInfoBuilder
        extends GeneratedMessageLite.Builder<LocationInfo, LocationInfoBuilder> implements MessageLiteOrBuilder {
    LocationInfoBuilder() {
        super(LocationInfo.DEFAULT_INSTANCE);
    }
}
