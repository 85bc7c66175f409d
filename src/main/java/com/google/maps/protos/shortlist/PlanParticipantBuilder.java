/*
 * Builder for PlanParticipant, seeded from PlanParticipant's default instance.
 */
package com.google.maps.protos.shortlist;

public final class PlanParticipantBuilder extends com.google.ag.bl<PlanParticipant, PlanParticipantBuilder> implements com.google.ag.dh {
    PlanParticipantBuilder() {
        super(PlanParticipant.DEFAULT_INSTANCE);
    }
}
