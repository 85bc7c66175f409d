/*
 * Accepts only 0, UNKNOWN's number; StepType.forNumber yields null for every other input.
 */
package com.google.maps.render.config;

final class StepTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StepTypeVerifier();

    private StepTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StepType.forNumber(number) != null;
    }
}
