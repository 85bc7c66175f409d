/*
 * Builder seeded with TrafficConfig's shared default; case 4 of TrafficConfig.a creates it.
 */
package com.google.au.proto.params;

public final class TrafficConfigBuilder extends com.google.ag.bl<TrafficConfig, TrafficConfigBuilder> implements com.google.ag.dh {
    TrafficConfigBuilder() {
        super(TrafficConfig.DEFAULT_INSTANCE);
    }
}
