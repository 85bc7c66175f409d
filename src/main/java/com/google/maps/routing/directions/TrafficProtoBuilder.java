/*
 * Package-private constructor starts the bl base from TrafficProto.DEFAULT_INSTANCE;
 * TrafficProto's request 5 makes these.
 */
package com.google.maps.routing.directions;

public final class TrafficProtoBuilder extends com.google.ag.bl<TrafficProto, TrafficProtoBuilder> implements com.google.ag.dh {
    TrafficProtoBuilder() {
        super(TrafficProto.DEFAULT_INSTANCE);
    }
}
