/*
 * Declares an enum with no constants: values() is empty, so forNumber yields null for any number
 * and the constructor is never called.
 */
package com.google.maps.offering;

public enum OfferingRecommendation implements com.google.ag.bv {
;

    private final int value;

    OfferingRecommendation(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static OfferingRecommendation forNumber(int number) {
        for (OfferingRecommendation value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Hands out the single OfferingRecommendationVerifier instance, which tests numbers through
     * forNumber.
     */
    public static com.google.ag.bx verifier() {
        return OfferingRecommendationVerifier.INSTANCE;
    }
}
