/*
 * Builder for TimeDetails, seeded with TimeDetails.DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class TimeDetailsBuilder extends com.google.ag.bl<TimeDetails, TimeDetailsBuilder> implements com.google.ag.dh {
    TimeDetailsBuilder() {
        super(TimeDetails.DEFAULT_INSTANCE);
    }
}
