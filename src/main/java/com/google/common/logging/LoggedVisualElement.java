/*
 * Enum whose only constant, OFFLINE_MAP, carries the number 1, exposed through a() and the public
 * number field; forNumber scans values() and returns null on no match.
 */
package com.google.common.logging;

public enum LoggedVisualElement implements com.google.ag.bv {
    OFFLINE_MAP(1);

    private final int value;
    /**
     * Always equal to value, since the constructor sets both from the same argument.
     */
    public final int number;

    LoggedVisualElement(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LoggedVisualElement forNumber(int number) {
        for (LoggedVisualElement value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
