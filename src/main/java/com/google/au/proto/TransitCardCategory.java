/*
 * Enumerates seven categories numbered 0 to 6, with lookup by number and a shared verifier that
 * accepts exactly those numbers.
 */
package com.google.au.proto;

public enum TransitCardCategory implements com.google.ag.bv {
    UNKNOWN_ASSISTIVE_TAB_TYPE(0),
    COMMUTE(1),
    DRIVING(2),
    EXPLORE(3),
    FEED(4),
    MAP(5),
    TRANSIT(6);

    private final int value;
    /**
     * Holds the same int as value, so number and a() always agree.
     */
    public final int number;

    TransitCardCategory(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan: forNumber(3) returns EXPLORE, while forNumber(7) or forNumber(-1) returns null.
     */
    public static TransitCardCategory forNumber(int number) {
        for (TransitCardCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return TransitCardCategoryVerifier2.INSTANCE;
    }
}
