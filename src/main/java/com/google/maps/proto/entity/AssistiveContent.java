/*
 * Three assistive content kinds numbered 1 to 3. a() returns the number, and forNumber scans
 * values() linearly, returning null for 0, 4 or any other unlisted number.
 */
package com.google.maps.proto.entity;

public enum AssistiveContent implements com.google.ag.bv {
    ASSISTIVE_CONTENT_DRIVING(1),
    ASSISTIVE_CONTENT_EXPLORE(2),
    ASSISTIVE_CONTENT_TRANSIT(3);

    private final int value;

    AssistiveContent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AssistiveContent forNumber(int number) {
        for (AssistiveContent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
