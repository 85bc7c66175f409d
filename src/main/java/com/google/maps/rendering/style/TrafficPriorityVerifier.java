/*
 * Accepts a number only when TrafficPriority has a constant with that value.
 */
package com.google.maps.rendering.style;

final class TrafficPriorityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrafficPriorityVerifier();

    private TrafficPriorityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // This test depends on no constant being 0: 1 and 2 pass, while 0 and 3 fail.
        return TrafficPriority.forNumber(number) != 0;
    }
}
