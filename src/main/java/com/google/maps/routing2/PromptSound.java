/*
 * Seven sounds numbered 0 to 6 in declaration order, DEFAULT_NONE being 0; forNumber maps a number
 * back to its constant.
 */
package com.google.maps.routing2;

public enum PromptSound implements com.google.ag.bv {
    DEFAULT_NONE(0),
    DING_DAH(1),
    DING_DEE(2),
    DING_DONG(3),
    DRING_DRING(4),
    TAH_LAH_LAH(5),
    TOO_LOO(6);

    private final int value;

    PromptSound(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PromptSound forNumber(int number) {
        // For example 3 gives DING_DONG; 7 or -1 gives null.
        for (PromptSound value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
