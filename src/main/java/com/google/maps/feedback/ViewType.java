/*
 * One constant, PLACE_CARD_RAP_DISAMBIGUATION_MENU numbered 1, stored both privately as value and
 * publicly as number. forNumber returns it for 1 and null otherwise.
 */
package com.google.maps.feedback;

public enum ViewType implements com.google.ag.bv {
    PLACE_CARD_RAP_DISAMBIGUATION_MENU(1);

    private final int value;
    public final int number;

    ViewType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ViewType forNumber(int number) {
        for (ViewType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
