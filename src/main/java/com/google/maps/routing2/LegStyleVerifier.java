/*
 * Enumerates five constants numbered 0 through 4, with lookup by number and a shared verifier.
 */
package com.google.maps.routing2;

public enum LegStyleVerifier implements com.google.ag.bv {
    CONTEXT_DEFAULT(0),
    CONTEXT_DARK_BACKGROUND(1),
    CONTEXT_MAP(2),
    CONTEXT_MAP_NIGHT_MODE(3),
    CONTEXT_MOBILE_STEP_THROUGH(4);

    public final int value;

    LegStyleVerifier(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(); 0 returns CONTEXT_DEFAULT, and numbers outside 0 to 4 return null.
     */
    public static LegStyleVerifier forNumber(int number) {
        for (LegStyleVerifier value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the shared LegStyleVerifierVerifier.INSTANCE.
     */
    public static com.google.ag.bx getVerifier() {
        return LegStyleVerifierVerifier.INSTANCE;
    }
}
