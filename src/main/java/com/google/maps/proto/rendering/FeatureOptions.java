/*
 * Holds one constant, DEFAULT, numbered 0; a returns that number.
 */
package com.google.maps.proto.rendering;

public enum FeatureOptions implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    FeatureOptions(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Walks values() in order; forNumber(0) yields DEFAULT, while forNumber(3) yields null.
     */
    public static FeatureOptions forNumber(int number) {
        for (FeatureOptions value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
