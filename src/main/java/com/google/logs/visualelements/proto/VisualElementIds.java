/*
 * Five constants numbered 1 to 5 in declaration order, each returning its number from a().
 */
package com.google.logs.visualelements.proto;

public enum VisualElementIds implements com.google.ag.bv {
    CONTACT_WITHOUT_AVATAR(1),
    CONTACT_WITH_AVATAR(2),
    FACE_ROW(3),
    SHOW_MORE(4),
    SHOW_PHONE_CONTACTS(5);

    private final int value;

    VisualElementIds(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans every constant for a match; 3 gives FACE_ROW, while 0 or 6 give null.
     */
    public static VisualElementIds forNumber(int number) {
        for (VisualElementIds value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
