/*
 * Package-private builder that hands TripTimingDetail.DEFAULT_INSTANCE to its superclass as the
 * starting point.
 */
package com.google.maps.proto;

public final class TripTimingDetailBuilder extends com.google.ag.bl<TripTimingDetail, TripTimingDetailBuilder> implements com.google.ag.dh {
    TripTimingDetailBuilder() {
        super(TripTimingDetail.DEFAULT_INSTANCE);
    }
}
