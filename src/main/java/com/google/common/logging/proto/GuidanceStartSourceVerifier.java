/*
 * Says whether GuidanceStartSource has a constant for a number: a(4) is true and a(5) is false.
 */
package com.google.common.logging.proto;

final class GuidanceStartSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new GuidanceStartSourceVerifier();

    private GuidanceStartSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return GuidanceStartSource.forNumber(number) != null;
    }
}
