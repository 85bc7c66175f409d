/*
 * Builder for DestinationProto, handing DestinationProto.DEFAULT_INSTANCE to the bl superclass
 * constructor as its starting point.
 */
package com.google.maps.proto.offering.detail;

public final class DestinationProtoBuilder extends com.google.ag.bl<DestinationProto, DestinationProtoBuilder> implements com.google.ag.dh {
    DestinationProtoBuilder() {
        super(DestinationProto.DEFAULT_INSTANCE);
    }
}
