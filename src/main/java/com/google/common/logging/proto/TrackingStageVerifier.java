/*
 * Single shared check that accepts only 1, the one int TrackingStage.forNumber returns nonzero
 * for.
 */
package com.google.common.logging.proto;

final class TrackingStageVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrackingStageVerifier();

    private TrackingStageVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TrackingStage.forNumber(number) != 0;
    }
}
