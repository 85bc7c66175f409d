/*
 * Builds FleetLog values, starting from FleetLog.DEFAULT_INSTANCE through the bl base constructor.
 */
package com.google.maps.proto.entity;

public final class FleetLogBuilder extends com.google.ag.bl<FleetLog, FleetLogBuilder> implements com.google.ag.dh {
    FleetLogBuilder() {
        super(FleetLog.DEFAULT_INSTANCE);
    }
}
