/*
 * Builder seeded with PlaceEntityListProto.DEFAULT_INSTANCE; the message creates one for request
 * 5.
 */
package com.google.geo.proto.data;

public final class PlaceEntityListProtoBuilder extends com.google.ag.bl<PlaceEntityListProto, PlaceEntityListProtoBuilder> implements com.google.ag.dh {
    PlaceEntityListProtoBuilder() {
        super(PlaceEntityListProto.DEFAULT_INSTANCE);
    }
}
