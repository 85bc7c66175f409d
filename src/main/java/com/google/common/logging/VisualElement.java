/*
 * Declares no constants, so values() is empty, forNumber returns null for every number, and the
 * constructor, a() and getCode() are never reached.
 */
package com.google.common.logging;

public enum VisualElement implements com.google.ag.bv {
;

    private final int value;

    VisualElement(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static VisualElement forNumber(int number) {
        for (VisualElement value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public final int getCode() {
        return this.value;
    }
}
