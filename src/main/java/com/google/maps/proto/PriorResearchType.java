/*
 * Holds two constants numbered 1 and 2. forNumber scans values() in order and returns the match or
 * null: forNumber(2) is PRIOR_RESEARCH_VISITED_WEBSITE and forNumber(3) is null.
 */
package com.google.maps.proto;

public enum PriorResearchType implements com.google.ag.bv {
    PRIOR_RESEARCH_VISITED_PLACESHEET(1),
    PRIOR_RESEARCH_VISITED_WEBSITE(2);

    private final int value;

    PriorResearchType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PriorResearchType forNumber(int number) {
        for (PriorResearchType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
