/*
 * Builder for TripParticipant whose package-private constructor starts from
 * TripParticipant.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TripParticipantBuilder extends com.google.ag.bl<TripParticipant, TripParticipantBuilder> implements com.google.ag.dh {
    TripParticipantBuilder() {
        super(TripParticipant.DEFAULT_INSTANCE);
    }
}
