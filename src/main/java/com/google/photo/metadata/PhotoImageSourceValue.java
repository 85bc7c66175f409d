/*
 * Names eleven int constants numbered 1 to 11, and maps a number back to itself when it matches
 * one of them.
 */
package com.google.photo.metadata;

public final class PhotoImageSourceValue {
    public static final int UNSPECIFIED = 1;
    public static final int ALLEYCAT = 2;
    public static final int ALLEYCAT_SEARCH = 3;
    public static final int CONTENT_FIFE = 4;
    public static final int FIFE = 5;
    public static final int GEO_PHOTO_SERVICE = 6;
    public static final int GUESSABLE_FIFE = 7;
    public static final int INTERNET = 8;
    public static final int KEYHOLE = 9;
    public static final int PANORAMIO = 10;
    public static final int YOUTUBE = 11;

    private static final int[] VALUES = {UNSPECIFIED, ALLEYCAT, ALLEYCAT_SEARCH, CONTENT_FIFE, FIFE, GEO_PHOTO_SERVICE, GUESSABLE_FIFE, INTERNET, KEYHOLE, PANORAMIO, YOUTUBE};

    private PhotoImageSourceValue() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan over VALUES: forNumber(7) returns 7, while 0, 12 or a negative number
        // matches nothing and gets 0, which no constant uses.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
