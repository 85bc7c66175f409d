/*
 * Ties its single constant to the int 1 and looks ints back up to constants.
 */
package com.google.ugcprotos.maps.model.enums;

public enum PhotoUploadMode implements com.google.ag.bv {
    PUBLISH_PRIVATE_PHOTO(1);

    private final int value;

    PhotoUploadMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Does a linear scan over values(), copied per call. forNumber(1) gives PUBLISH_PRIVATE_PHOTO,
     * and any other number gives null.
     */
    public static PhotoUploadMode forNumber(int number) {
        for (PhotoUploadMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
