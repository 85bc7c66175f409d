/*
 * Enum of four content kinds numbered 0 to 3. a returns a constant's number, and forNumber finds
 * the matching constant by scanning values(), returning null when none matches.
 */
package com.google.maps.proto.content;

public enum ContentType implements com.google.ag.bv {
    UNKNOWN_CONTENT(0),
    COMMUTE(1),
    EXPLORE(2),
    LOCAL_STREAM(3);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ContentType forNumber(int number) {
        for (ContentType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
