/*
 * Holds one constant numbered 1, which a() exposes. forNumber scans values(), so forNumber(1)
 * gives PRIOR_RESEARCH_CALLED_PHONE and forNumber(0) gives null.
 */
package com.google.maps.proto;

public enum PriorResearchAction implements com.google.ag.bv {
    PRIOR_RESEARCH_CALLED_PHONE(1);

    private final int value;

    PriorResearchAction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PriorResearchAction forNumber(int number) {
        for (PriorResearchAction value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
