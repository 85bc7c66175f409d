/*
 * Enum of client pages, each carrying an integer number that a() returns and forNumber maps back
 * to the constant.
 */
package com.google.timeline.proto;

public enum ClientPage implements com.google.ag.bv {
    MAPS_ACTIVITIES_TIMELINE(1);

    private final int value;

    ClientPage(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ClientPage forNumber(int number) {
        for (ClientPage value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unknown numbers give null; only 1 maps, to MAPS_ACTIVITIES_TIMELINE.
        return null;
    }
}
