/*
 * Ties its single constant to the int 1 and looks ints back up to constants.
 */
package com.google.userdata.proto.messages.photos;

public enum PhotoEntryPoint implements com.google.ag.bv {
    OFFERING(1);

    private final int value;

    PhotoEntryPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans a copy of values(). forNumber(1) gives OFFERING, and any other number gives null.
     */
    public static PhotoEntryPoint forNumber(int number) {
        for (PhotoEntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
