/*
 * Enumerates one alignment constant, CENTER with number 1, which a returns; forNumber finds it by
 * scanning and returns null for other numbers.
 */
package com.google.maps.model.rendering;

public enum AnchorAlignment implements com.google.ag.bv {
    CENTER(1);

    private final int value;

    AnchorAlignment(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AnchorAlignment forNumber(int number) {
        for (AnchorAlignment value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
