/*
 * Enum whose only constant is PNG with number 1; a() reports that number and forNumber maps it
 * back.
 */
package com.google.maps.proto.routing;

public enum ImageFormat implements com.google.ag.bv {
    PNG(1);

    private final int value;

    ImageFormat(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); 1 gives PNG, and any other number, such as 0, gives null.
     */
    public static ImageFormat forNumber(int number) {
        for (ImageFormat value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
