/*
 * Enum without constants. forNumber scans an empty values() array and returns null, and
 * getValidator exposes the shared checker.
 */
package com.google.maps.proto.transit.preferences;

public enum ServiceLevel implements com.google.ag.bv {
;

    private final int value;

    ServiceLevel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ServiceLevel forNumber(int number) {
        for (ServiceLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the single ServiceLevelVerifier, whose answers come from forNumber.
     */
    public static com.google.ag.bx getValidator() {
        return ServiceLevelVerifier.INSTANCE;
    }
}
