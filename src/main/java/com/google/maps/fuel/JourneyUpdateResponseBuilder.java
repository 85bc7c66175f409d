/*
 * Builder for JourneyUpdateResponse, seeded with its default instance and constructible only
 * within this package.
 */
package com.google.maps.fuel;

public final class JourneyUpdateResponseBuilder extends com.google.ag.bl<JourneyUpdateResponse, JourneyUpdateResponseBuilder> implements com.google.ag.dh {
    JourneyUpdateResponseBuilder() {
        super(JourneyUpdateResponse.DEFAULT_INSTANCE);
    }
}
