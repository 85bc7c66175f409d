/*
 * Maps 0 to 4 onto five constants. Each number is stored both in private value, which a() returns,
 * and in public number. getVerifier and verifier both return the single DimensionsVerifier
 * instance.
 */
package com.google.maps.entity;

public enum Dimensions implements com.google.ag.bv {
    UNKNOWN_ENTITY_LIST_NAMESPACE(0),
    LOCAL_FOLLOWING(1),
    LOCAL_PERSONALIZATION(2),
    SOCIAL_PLANNING_ENTITY_LIST(3),
    UNIVERSAL_ENTITY_LIST(4);

    private final int value;
    public final int number;

    Dimensions(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); any number outside 0 to 4, such as -1 or 5, yields null.
     */
    public static Dimensions forNumber(int number) {
        for (Dimensions value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return DimensionsVerifier.INSTANCE;
    }

    public static com.google.ag.bx verifier() {
        return DimensionsVerifier.INSTANCE;
    }
}
