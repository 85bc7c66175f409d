/*
 * Two constants numbered 1 and 2, with a() returning a constant's number.
 */
package com.google.logging.proto.identifiers;

public enum VisualElementIds implements com.google.ag.bv {
    SENDKIT_MAXIMIZED_VIEW(1),
    SENDKIT_SHAREABLE_APP(2);

    private final int value;

    VisualElementIds(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; 2 gives SENDKIT_SHAREABLE_APP, while 0 or 3 give null.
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
