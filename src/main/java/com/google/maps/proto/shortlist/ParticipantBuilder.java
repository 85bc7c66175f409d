/*
 * Builder for Participant, seeded with Participant.DEFAULT_INSTANCE; Participant's request 5
 * creates it.
 */
package com.google.maps.proto.shortlist;

public final class ParticipantBuilder extends com.google.ag.bl<Participant, ParticipantBuilder> implements com.google.ag.dh {
    ParticipantBuilder() {
        super(Participant.DEFAULT_INSTANCE);
    }
}
