package com.google.common.logging;

/**
 * Gives two client event types the codes 1 and 2. The a method returns a constant's code, and
 * forNumber scans values(), so forNumber(2) is SEARCH_HISTORY_NOT_ENABLED while 0 or 3 give null.
 */
public enum ClientEventType implements com.google.ag.bv {
    SEARCH_HISTORY_ENABLED(1),
    SEARCH_HISTORY_NOT_ENABLED(2);

    private final int value;

    ClientEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ClientEventType forNumber(int number) {
        for (ClientEventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
