/*
 * Pairs the numbers 0 to 4 with five constants. forNumber scans them in order, so forNumber(2)
 * gives ROUTING and forNumber(5) gives null; getVerifier exposes the AccuracyVerifier singleton.
 */
package com.google.maps.gmm.proto3;

public enum Accuracy implements com.google.ag.bv {
    UNKNOWN_RESOURCE_TYPE(0),
    PAINT(1),
    ROUTING(2),
    SEARCH(3),
    VOICE_BIASING(4);

    private final int value;

    Accuracy(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Accuracy forNumber(int number) {
        for (Accuracy value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return AccuracyVerifier.INSTANCE;
    }
}
