/*
 * Numbers start at 0: UNKNOWN_COLLECTION_REASON is 0 and APP_FOREGROUNDED is 1, each reported by
 * a().
 */
package com.google.maps.protos.locationsharing.reporting;

public enum CollectionReason implements com.google.ag.bv {
    UNKNOWN_COLLECTION_REASON(0),
    APP_FOREGROUNDED(1);

    private final int value;

    CollectionReason(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(0) gives UNKNOWN_COLLECTION_REASON, not null; only numbers other than 0 and 1 give
     * null.
     */
    public static CollectionReason forNumber(int number) {
        for (CollectionReason value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
