/*
 * Ten constants numbered 1 to 10 in declaration order, each exposing its number through a().
 */
package com.google.logging.proto.ve;

public enum VisualElementIds implements com.google.ag.bv {
    DESELECT_CONTACT(1),
    FACE_ROW_SUGGESTION(2),
    IS_NUMBER_RIGHT_DIALOG(3),
    SELECT_CONTACT(4),
    SENDKIT_VIEW_COLLAPSED(5),
    SENDKIT_VIEW_EXPANDED(6),
    SHOW_MORE_ROW(7),
    SHOW_PHONE_CONTACTS_ROW(8),
    SUGGESTION_WITHOUT_PHOTO(9),
    SUGGESTION_WITH_PHOTO(10);

    private final int value;

    VisualElementIds(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * values() returns a new array on each call, so each lookup copies the array before scanning
     * it; 10 gives SUGGESTION_WITH_PHOTO and 11 gives null.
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
