/*
 * Maps the single element number 1 to the SHARE_HINT constant, with a() giving the number back.
 */
package com.google.protos.logging.elements;

public enum ElementId implements com.google.ag.bv {
    SHARE_HINT(1);

    private final int value;

    ElementId(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(); forNumber(1) yields SHARE_HINT, any other number null.
     */
    public static ElementId forNumber(int number) {
        for (ElementId value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
