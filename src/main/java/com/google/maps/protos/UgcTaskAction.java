/*
 * Enum with one constant, PRIOR_RESEARCH_DID_SEARCH, numbered 1; a() returns the number and
 * forNumber reverses the mapping.
 */
package com.google.maps.protos;

public enum UgcTaskAction implements com.google.ag.bv {
    PRIOR_RESEARCH_DID_SEARCH(1);

    private final int value;

    UgcTaskAction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order: forNumber(1) yields the constant, and forNumber(0) yields null.
     */
    public static UgcTaskAction forNumber(int number) {
        for (UgcTaskAction value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
