package com.google.maps.model.directions;

/**
 * Starts from TripInfo.DEFAULT_INSTANCE, and case 4 of TripInfo.a constructs it.
 */
public final class TripInfoBuilder extends com.google.ag.bl<TripInfo, TripInfoBuilder> implements com.google.ag.dh {
    TripInfoBuilder() {
        super(TripInfo.DEFAULT_INSTANCE);
    }
}
