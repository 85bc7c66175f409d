/*
 * Builder for StationDetails, seeded with the message's default instance.
 */
package com.google.maps.rendering.feature;

public final class StationDetailsBuilder extends com.google.ag.bl<StationDetails, StationDetailsBuilder> implements com.google.ag.dh {
    StationDetailsBuilder() {
        super(StationDetails.DEFAULT_INSTANCE);
    }
}
