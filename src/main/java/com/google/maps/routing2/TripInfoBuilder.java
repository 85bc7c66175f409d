/*
 * Builder for TripInfo, seeded with TripInfo.DEFAULT_INSTANCE and created by TripInfo.a with code
 * 5.
 */
package com.google.maps.routing2;

public final class TripInfoBuilder extends com.google.ag.bn<TripInfo, TripInfoBuilder> implements com.google.ag.dh {
    TripInfoBuilder() {
        super(TripInfo.DEFAULT_INSTANCE);
    }
}
