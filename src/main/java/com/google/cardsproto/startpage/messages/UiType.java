package com.google.cardsproto.startpage.messages;

/**
 * Numbers its one constant, INVALID_UI_TYPE, as 0; a() returns that number.
 */
public enum UiType implements com.google.ag.bv {
    INVALID_UI_TYPE(0);

    private final int value;

    UiType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static UiType forNumber(int number) {
        // Scans values() in order, so forNumber(0) gives INVALID_UI_TYPE.
        for (UiType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Every other number, such as 1, yields null.
        return null;
    }
}
