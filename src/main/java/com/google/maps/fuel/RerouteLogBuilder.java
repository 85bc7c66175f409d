/*
 * Builder for RerouteLog, starting from RerouteLog.DEFAULT_INSTANCE via the superclass
 * constructor.
 */
package com.google.maps.fuel;

public final class RerouteLogBuilder extends com.google.ag.bl<RerouteLog, RerouteLogBuilder> implements com.google.ag.dh {
    RerouteLogBuilder() {
        super(RerouteLog.DEFAULT_INSTANCE);
    }
}
