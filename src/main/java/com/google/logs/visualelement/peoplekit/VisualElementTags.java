/*
 * Three constants numbered 1 to 3, each returning its number from a().
 */
package com.google.logs.visualelement.peoplekit;

public enum VisualElementTags implements com.google.ag.bv {
    IN_APP_INDICATOR(1),
    MONOGRAM_AVATAR(2),
    PHOTO_AVATAR(3);

    private final int value;

    VisualElementTags(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan; 3 gives PHOTO_AVATAR, and 0 or 4 give null.
     */
    public static VisualElementTags forNumber(int number) {
        for (VisualElementTags value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
