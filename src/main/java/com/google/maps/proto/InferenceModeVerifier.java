/*
 * Accepts an int only if InferenceMode.forNumber finds a constant for it: 0 and 1 pass, all others
 * fail.
 */
package com.google.maps.proto;

final class InferenceModeVerifier implements com.google.ag.bx {
    /**
     * The only instance; the private constructor keeps others from being made.
     */
    static final com.google.ag.bx INSTANCE = new InferenceModeVerifier();

    private InferenceModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return InferenceMode.forNumber(number) != null;
    }
}
