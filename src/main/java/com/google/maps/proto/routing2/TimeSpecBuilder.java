/*
 * Made by TimeSpec.a for request 5, seeded with TimeSpec.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.routing2;

public final class TimeSpecBuilder extends com.google.ag.bl<TimeSpec, TimeSpecBuilder> implements com.google.ag.dh {
    TimeSpecBuilder() {
        super(TimeSpec.DEFAULT_INSTANCE);
    }
}
