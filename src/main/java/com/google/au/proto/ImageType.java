/*
 * Maps each image kind to a fixed int and back: a() returns the stored number, valueOf(int) looks
 * a constant up by number, and internalGetVerifier returns the checker that relies on that lookup.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ImageType
        implements bv {
    /**
     * <code>UNKNOWN_IMAGE_TYPE = 0;</code>
     */
    UNKNOWN_IMAGE_TYPE(0),
    /**
     * <code>NO_IMAGE = 1;</code>
     */
    NO_IMAGE(1),
    /**
     * <code>PLACE_HERO_IMAGE = 2;</code>
     */
    PLACE_HERO_IMAGE(2),
    /**
     * <code>TILED_IMAGE = 3;</code>
     */
    TILED_IMAGE(3);
    private final int value;

    private ImageType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Overloads the enum's built-in valueOf(String); 3 gives TILED_IMAGE, and 4 or any negative
     * number gives null, which ImageTypeVerifier turns into false.
     */
    public static ImageType valueOf(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_IMAGE_TYPE;
            case 1:
                return NO_IMAGE;
            case 2:
                return PLACE_HERO_IMAGE;
            case 3:
                return TILED_IMAGE;
            default:
                return null;
        }
    }

    public static bx internalGetVerifier() {
        return ImageTypeVerifier.INSTANCE;
    }
}
