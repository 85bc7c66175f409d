/*
 * Numbers the five view phases 1 to 5 and returns the number from a. forNumber scans the
 * constants, so forNumber(3) gives INSPECT_ROUTE, while 0 or 6 gives null.
 */
package com.google.au.proto;

public enum ViewPhase implements com.google.ag.bv {
    APPROACH(1),
    FAR_VIEW_MODE(2),
    INSPECT_ROUTE(3),
    INSPECT_STEP(4),
    NORMAL(5);

    private final int value;

    ViewPhase(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ViewPhase forNumber(int number) {
        for (ViewPhase value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the shared ViewPhaseVerifier, which accepts exactly 1 to 5.
     */
    public static com.google.ag.bx verifier() {
        return ViewPhaseVerifier.INSTANCE;
    }
}
