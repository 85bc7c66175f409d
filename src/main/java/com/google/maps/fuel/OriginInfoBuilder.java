/*
 * OriginInfo's request 5 constructs this, and bl receives OriginInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class OriginInfoBuilder extends com.google.ag.bl<OriginInfo, OriginInfoBuilder> implements com.google.ag.dh {
    OriginInfoBuilder() {
        super(OriginInfo.DEFAULT_INSTANCE);
    }
}
