/*
 * MapsActivitiesConfig's request 5 returns a new one, seeded with
 * MapsActivitiesConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class MapsActivitiesConfigBuilder extends com.google.ag.bl<MapsActivitiesConfig, MapsActivitiesConfigBuilder> implements com.google.ag.dh {
    MapsActivitiesConfigBuilder() {
        super(MapsActivitiesConfig.DEFAULT_INSTANCE);
    }
}
