/*
 * Builder for TimeZoneSpec, seeded with TimeZoneSpec.DEFAULT_INSTANCE through bl.
 */
package com.google.maps.proto;

public final class TimeZoneSpecBuilder extends com.google.ag.bl<TimeZoneSpec, TimeZoneSpecBuilder> implements com.google.ag.dh {
    TimeZoneSpecBuilder() {
        super(TimeZoneSpec.DEFAULT_INSTANCE);
    }
}
