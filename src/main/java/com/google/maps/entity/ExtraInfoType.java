/*
 * Maps 0 to 10 onto eleven constants, each holding its number in value and number. fromValue only
 * delegates to forNumber. getVerifier, internalGetVerifier and validator all return the same
 * ExtraInfoTypeVerifier instance, so any of the three gives one shared check.
 */
package com.google.maps.entity;

public enum ExtraInfoType implements com.google.ag.bv {
    IMAGE_UNKNOWN(0),
    IMAGE_ALLEYCAT(1),
    IMAGE_ALLEYCAT_SEARCH(2),
    IMAGE_CONTENT_FIFE(3),
    IMAGE_FIFE(4),
    IMAGE_INTERNET(5),
    IMAGE_PANORAMIO(6),
    KEYHOLE(7),
    MEDIA_GUESSABLE_FIFE(8),
    METADATA_GEO_PHOTO_SERVICE(9),
    VIDEO_YOUTUBE(10);

    private final int value;
    public final int number;

    ExtraInfoType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(), which returns a fresh array on each call. 11, or any negative
     * number, returns null.
     */
    public static ExtraInfoType forNumber(int number) {
        for (ExtraInfoType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static ExtraInfoType fromValue(int number) {
        return forNumber(number);
    }

    public static com.google.ag.bx getVerifier() {
        return ExtraInfoTypeVerifier.INSTANCE;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return ExtraInfoTypeVerifier.INSTANCE;
    }

    public static com.google.ag.bx validator() {
        return ExtraInfoTypeVerifier.INSTANCE;
    }
}
