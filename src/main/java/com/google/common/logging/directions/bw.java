package com.google.common.logging.directions;

/** The kind of user action that a logged event records. */
public enum bw implements com.google.ag.bv {
    UNASSIGNED_USER_ACTION_ID(0),
    TAP(1),
    DOUBLE_TAP(2),
    LONG_PRESS(3),
    SWIPE(4),
    DRAG(5),
    TWO_FINGER_DRAG(6),
    PINCH(7),
    PINCH_OPEN(8),
    PINCH_CLOSED(9),
    ROLL(10),
    INPUT_TEXT(11),
    INPUT_VOICE(12),
    ACTION_BY_TIMER(13),
    BACK_BUTTON(14),
    AUTOMATED(15),
    CHECK(16),
    DROP(17),
    GENERIC_CLICK(18),
    KEYBOARD_ENTER(19);

    public final int value;

    bw(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /** Returns the action with this number, or null when there is none. */
    public static bw a(int number) {
        for (bw value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /** The verifier that accepts the numbers of these actions. */
    public static com.google.ag.bx b() {
        return number -> a(number) != null;
    }
}
