/*
 * Shared singleton that accepts a number only when DirectionsAction.forNumber finds it, which
 * holds for 0 alone.
 */
package com.google.common.logging.directions;

final class DirectionsActionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DirectionsActionVerifier();

    private DirectionsActionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DirectionsAction.forNumber(number) != null;
    }
}
