/*
 * Declares one constant, IMAGE_UNKNOWN, numbered 0; forNumber(0) returns it and every other number
 * returns null.
 */
package com.google.maps.proto.imagery;

public enum ImageFrontend implements com.google.ag.bv {
    IMAGE_UNKNOWN(0);

    private final int value;
    /**
     * Public copy of value; both come from one constructor argument, so they match.
     */
    public final int number;

    ImageFrontend(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ImageFrontend forNumber(int number) {
        for (ImageFrontend value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
