/*
 * Builder starting from TripInfo.DEFAULT_INSTANCE. It is created inside the package, as by request
 * 5.
 */
package com.google.maps.proto.transit;

public final class TripInfoBuilder extends com.google.ag.bl<TripInfo, TripInfoBuilder> implements com.google.ag.dh {
    TripInfoBuilder() {
        super(TripInfo.DEFAULT_INSTANCE);
    }
}
