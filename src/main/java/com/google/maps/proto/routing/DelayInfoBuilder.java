/*
 * Builder for DelayInfo, seeded with DelayInfo.DEFAULT_INSTANCE and created by DelayInfo.a.
 */
package com.google.maps.proto.routing;

public final class DelayInfoBuilder extends com.google.ag.bl<DelayInfo, DelayInfoBuilder> implements com.google.ag.dh {
    DelayInfoBuilder() {
        super(DelayInfo.DEFAULT_INSTANCE);
    }
}
