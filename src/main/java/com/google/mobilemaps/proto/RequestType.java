/*
 * Holds three constants numbered 147 to 149, exposing each number through a() and resolving
 * numbers back through forNumber.
 */
package com.google.mobilemaps.proto;

public enum RequestType implements com.google.au.proto.RequestType2 {
    ALIAS_STICKER_REQUEST(147),
    KNOWLEDGE_ENTITY_FEEDBACK_REQUEST(148),
    TACTILE_CATEGORIES_REQUEST(149);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); forNumber(148) returns KNOWLEDGE_ENTITY_FEEDBACK_REQUEST, while a
     * gap such as 150 or 0 returns null.
     */
    public static RequestType forNumber(int number) {
        for (RequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
