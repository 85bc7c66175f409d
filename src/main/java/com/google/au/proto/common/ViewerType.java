/*
 * Gives PHOTO_VIEWER the number 1, exposes it through a(), and resolves numbers back to constants.
 */
package com.google.au.proto.common;

public enum ViewerType implements com.google.ag.bv {
    PHOTO_VIEWER(1);

    private final int value;

    ViewerType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(), which returns a new array on each call; for example, 1 yields PHOTO_VIEWER
     * and 0 yields null.
     */
    public static ViewerType forNumber(int number) {
        for (ViewerType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
