/*
 * Builder for MappingInfo, seeded with its default instance; only code in this package can create
 * one.
 */
package com.google.maps.proto;

public final class MappingInfoBuilder extends com.google.ag.bl<MappingInfo, MappingInfoBuilder> implements com.google.ag.dh {
    MappingInfoBuilder() {
        super(MappingInfo.DEFAULT_INSTANCE);
    }
}
