/*
 * Starts from RegionPayload.DEFAULT_INSTANCE, which it hands to its superclass.
 */
package com.google.maps.gmm.proto3;

public final class RegionPayloadBuilder extends com.google.ag.bl<RegionPayload, RegionPayloadBuilder> implements com.google.ag.dh {
    RegionPayloadBuilder() {
        super(RegionPayload.DEFAULT_INSTANCE);
    }
}
