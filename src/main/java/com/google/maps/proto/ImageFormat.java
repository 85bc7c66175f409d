/*
 * Maps the two image formats to the numbers 0 and 1 and back, and forNumber returns null for any
 * other number; ImageFormatVerifier and ImageFormatConverter both build on that null result.
 */
package com.google.maps.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ImageFormat implements bv {
    PNG(0),
    JPG(1);

    public final int number;

    ImageFormat(int value) {
        number = value;
    }

    @Override
    public final int a() {
        return number;
    }

    /**
     * Example: forNumber(1) gives JPG, while forNumber(2) or forNumber(-1) gives null, so callers
     * must handle null.
     */
    public static ImageFormat forNumber(int value) {
        ImageFormat result;
        switch (value) {
            case 0:
                result = PNG;
                break;
            case 1:
                result = JPG;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public static bx getVerifier() {
        return ImageFormatVerifier.DEFAULT_INSTANCE;
    }
}
