/*
 * Pairs 36 constants with the numbers 1 through 36. a() reads a constant's number, and forNumber
 * maps a raw number back to its constant. UiElementTypeVerifier uses forNumber to accept or reject
 * raw numbers.
 */
package com.google.common.logging;

public enum UiElementType implements com.google.ag.bv {
    DIRECTIONS_SUGGEST(1),
    LAYER_BADGE(2),
    PERSONAL_PLACE_NOTIFICATION_SETTING(3),
    REVIEW_PAGE(4),
    REVIEW_PLACE_HEADER(5),
    RIDDLER_NOTIFICATION_SETTING(6),
    RIDDLER_OPT_OUT_BANNER(7),
    RIDDLER_OPT_OUT_CANCEL(8),
    RIDDLER_OPT_OUT_CONFIRM(9),
    RIDDLER_OPT_OUT_DISMISS(10),
    ROVER_NOTIFICATION_SETTING(11),
    ROVER_OPT_OUT_BANNER(12),
    ROVER_OPT_OUT_CANCEL(13),
    ROVER_OPT_OUT_CONFIRM(14),
    ROVER_OPT_OUT_DISMISS(15),
    SEARCH_BOX(16),
    SET_ALIAS_OPT_OUT_BANNER(17),
    SET_ALIAS_OPT_OUT_CANCEL(18),
    SET_ALIAS_OPT_OUT_CONFIRM(19),
    SET_ALIAS_OPT_OUT_DISMISS(20),
    STEP_SWIPE(21),
    TIMELINE_NOTIFICATION_SETTING(22),
    TIMELINE_WARM_WELCOME_OPT_OUT_BANNER(23),
    TIMELINE_WARM_WELCOME_OPT_OUT_CANCEL(24),
    TIMELINE_WARM_WELCOME_OPT_OUT_CONFIRM(25),
    TIMELINE_WARM_WELCOME_OPT_OUT_DISMISS(26),
    TODO_LIST_NOTIFICATION_SETTING(27),
    TODO_LIST_OPT_OUT_BANNER(28),
    TODO_LIST_OPT_OUT_CANCEL(29),
    TODO_LIST_OPT_OUT_CONFIRM(30),
    TODO_LIST_OPT_OUT_DISMISS(31),
    TODO_PHOTO_NOTIFICATION_SETTING(32),
    TODO_PHOTO_OPT_OUT_BANNER(33),
    TODO_PHOTO_OPT_OUT_CANCEL(34),
    TODO_PHOTO_OPT_OUT_CONFIRM(35),
    TODO_PHOTO_OPT_OUT_DISMISS(36);

    /**
     * Each constant has its own number, so forNumber finds at most one match.
     */
    private final int value;

    UiElementType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Walks a fresh copy from values() in declaration order and returns the first constant with
     * that number. For example, 16 gives SEARCH_BOX, while 0 or 37 give null, so callers must
     * handle null.
     */
    public static UiElementType forNumber(int number) {
        for (UiElementType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
