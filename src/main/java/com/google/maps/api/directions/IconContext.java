/*
 * Enum with CONTEXT_DEFAULT numbered 0 and CONTEXT_DARK_BACKGROUND numbered 1; a() gives the
 * number and forNumber maps it back.
 */
package com.google.maps.api.directions;

public enum IconContext implements com.google.ag.bv {
    CONTEXT_DEFAULT(0),
    CONTEXT_DARK_BACKGROUND(1);

    private final int value;

    IconContext(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static IconContext forNumber(int number) {
        // 0 yields CONTEXT_DEFAULT rather than null, so forNumber(0) counts as a match, while 2
        // yields null.
        for (IconContext value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
