/*
 * Builder for NearbyStationDetails; its constructor passes that message's default instance to the
 * bl base.
 */
package com.google.ah.messages;

public final class NearbyStationDetailsBuilder extends com.google.ag.bl<NearbyStationDetails, NearbyStationDetailsBuilder> implements com.google.ag.dh {
    NearbyStationDetailsBuilder() {
        super(NearbyStationDetails.DEFAULT_INSTANCE);
    }
}
