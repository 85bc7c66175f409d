/*
 * True only for 0, 1 or 2, the numbers CommuteTimeMixingPolicy.forNumber resolves; 3 or -1 gives
 * false.
 */
package com.google.maps.proto;

final class CommuteTimeMixingPolicyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CommuteTimeMixingPolicyVerifier();

    private CommuteTimeMixingPolicyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CommuteTimeMixingPolicy.forNumber(number) != null;
    }
}
