package com.google.common.logging.proto;

/**
 * The logged type of a notification. AREA_TRAFFIC, POPULAR_PLACE and REVIEW_AT_A_PLACE keep the
 * numbers that LoggedNotificationType gives them; the other types that callers name are numbered
 * after them.
 */
public enum ej implements com.google.ag.bv {
    AREA_TRAFFIC(1),
    POPULAR_PLACE(2),
    REVIEW_AT_A_PLACE(3),
    FACTUAL_MODERATION(4),
    PHOTO_TAKEN(5),
    POST_TRIP_UGC(6),
    OPENING_HOURS(7),
    UGC_HOME_STREET(8),
    TODO_LIST(9),
    TODO_PHOTO(10),
    TODO_REVIEW(11);

    private final int value;

    ej(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /** Returns the type with this number, or null when there is none. */
    public static ej a(int number) {
        for (ej value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx b() {
        return ejVerifier.INSTANCE;
    }
}
