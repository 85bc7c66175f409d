/*
 * Pairs its only constant, DEFAULT, with 0, which a returns and forNumber matches.
 */
package com.google.maps.proto.rendering;

public enum FeatureMode implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    FeatureMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(); forNumber(0) gives DEFAULT, and any other number gives null.
     */
    public static FeatureMode forNumber(int number) {
        for (FeatureMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
