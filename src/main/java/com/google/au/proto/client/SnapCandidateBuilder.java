/*
 * Package-private; its constructor gives SnapCandidate.DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.au.proto.client;

public final class SnapCandidateBuilder extends com.google.ag.bl<SnapCandidate, SnapCandidateBuilder> implements com.google.ag.dh {
    SnapCandidateBuilder() {
        super(SnapCandidate.DEFAULT_INSTANCE);
    }
}
