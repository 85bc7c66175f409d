/*
 * Enumerates four guidance start sources numbered 1 to 4 and maps numbers back to them;
 * forNumber(3) returns EXTERNAL_INVOCATION_INTENT, while 0 or 5 return null.
 */
package com.google.common.logging.proto;

public enum GuidanceStartSource implements com.google.ag.bv {
    DIRECTIONS_LIST(1),
    EXPLICIT_START(2),
    EXTERNAL_INVOCATION_INTENT(3),
    RECENT_SEARCH(4);

    private final int value;

    GuidanceStartSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static GuidanceStartSource forNumber(int number) {
        for (GuidanceStartSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
