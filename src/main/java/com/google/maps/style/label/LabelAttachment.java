package com.google.maps.style.label;

/**
 * An enum with one constant, CENTER_LEFT_TO_CENTER_RIGHT, numbered 1 and kept in both the private
 * value and the public number. forNumber scans values() and returns null for any number other than
 * 1.
 */
public enum LabelAttachment implements com.google.ag.bv {
    CENTER_LEFT_TO_CENTER_RIGHT(1);

    private final int value;
    public final int number;

    LabelAttachment(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LabelAttachment forNumber(int number) {
        for (LabelAttachment value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
