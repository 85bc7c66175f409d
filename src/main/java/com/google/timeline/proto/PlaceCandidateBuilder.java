/*
 * Builder for PlaceCandidate messages, seeded with PlaceCandidate's shared default instance.
 */
package com.google.timeline.proto;

public final class PlaceCandidateBuilder extends com.google.ag.bl<PlaceCandidate, PlaceCandidateBuilder> implements com.google.ag.dh {
    PlaceCandidateBuilder() {
        super(PlaceCandidate.DEFAULT_INSTANCE);
    }
}
