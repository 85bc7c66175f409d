/*
 * Passes TrafficPayload.DEFAULT_INSTANCE to its base constructor; TrafficPayload.a creates one for
 * request 5.
 */
package com.google.maps.gmm.proto2;

public final class TrafficPayloadBuilder extends com.google.ag.bl<TrafficPayload, TrafficPayloadBuilder> implements com.google.ag.dh {
    TrafficPayloadBuilder() {
        super(TrafficPayload.DEFAULT_INSTANCE);
    }
}
