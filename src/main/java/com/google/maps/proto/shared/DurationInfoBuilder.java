/*
 * Made by DurationInfo.a for request 5, seeded with DurationInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.shared;

public final class DurationInfoBuilder extends com.google.ag.bl<DurationInfo, DurationInfoBuilder> implements com.google.ag.dh {
    DurationInfoBuilder() {
        super(DurationInfo.DEFAULT_INSTANCE);
    }
}
