/*
 * Lists three camera modes, each carrying a fixed number from 1 to 3 that a returns.
 */
package com.google.au.proto;

public enum CameraModeType implements com.google.ag.bv {
    CAMERA_2D_HEADING_UP(1),
    CAMERA_2D_NORTH_UP(2),
    CAMERA_3D(3);

    private final int value;

    CameraModeType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); returns null for unmatched numbers, e.g. 0 or 4, while 3 gives
     * CAMERA_3D.
     */
    public static CameraModeType forNumber(int number) {
        for (CameraModeType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return CameraModeTypeVerifier.INSTANCE;
    }
}
