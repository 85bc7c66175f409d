/*
 * Pairs ROVER_PAGE with the number 1; a() returns that number and forNumber maps 1 back to it.
 */
package com.google.mapsprotos.client.api;

public enum TriggerPage implements com.google.ag.bv {
    ROVER_PAGE(1);

    private final int value;

    TriggerPage(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Every other number, including 0, gives null.
     */
    public static TriggerPage forNumber(int number) {
        for (TriggerPage value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
