/*
 * Accepts 0 and 1, since ReleaseStage.forNumber(0) returns UNKNOWN rather than null.
 */
package com.google.maps.protos.directions;

final class ReleaseStageVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReleaseStageVerifier();

    private ReleaseStageVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReleaseStage.forNumber(number) != null;
    }
}
