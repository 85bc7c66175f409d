/*
 * Pairs five constants with the numbers 1 to 5. forNumber scans values() in declaration order, so
 * forNumber(3) returns ERROR, while 0 or 6 find nothing and return null. a() returns the paired
 * number.
 */
package com.google.mapsapi.proto.messages;

public enum EntryActionType implements com.google.ag.bv {
    DISPLAY_EXPERIENCE(1),
    DISPLAY_MAJOR_EVENT(2),
    ERROR(3),
    URL_REDIRECTION_BROWSER(4),
    URL_REDIRECTION_WEBVIEW(5);

    private final int value;

    EntryActionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntryActionType forNumber(int number) {
        for (EntryActionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
