/*
 * Implements com.google.ag.bv with an int kept per constant and returned by a(); forNumber scans
 * values() for that int, and getVerifier hands out RouteFeatureVerifier.INSTANCE.
 */
package com.google.maps.entity.detail;

public enum RouteFeature implements com.google.ag.bv {
;

    private final int value;

    RouteFeature(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * No constants are declared, so values() is empty and every number yields null.
     */
    public static RouteFeature forNumber(int number) {
        for (RouteFeature value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return RouteFeatureVerifier.INSTANCE;
    }
}
