/*
 * Names three camera types numbered 0 to 2 and stores each number twice: privately in value, which
 * a() and forNumber read, and publicly in number.
 */
package com.google.au.proto.ugc;

public enum ViewportCameraType implements com.google.ag.bv {
    UNKNOWN_UGC_TASKS_VIEWPORT_CAMERA_TYPE(0),
    INITIAL(1),
    PLACES_CENTERED(2);

    private final int value;
    public final int number;

    ViewportCameraType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * 0 resolves to UNKNOWN_UGC_TASKS_VIEWPORT_CAMERA_TYPE rather than null, while 3 gives null.
     */
    public static ViewportCameraType forNumber(int number) {
        for (ViewportCameraType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
