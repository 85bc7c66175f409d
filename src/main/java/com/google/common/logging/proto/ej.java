package com.google.common.logging.proto;

/**
 * The logged type of a notification. REVIEW_AT_A_PLACE keeps the number that LoggedNotificationType
 * gives it; the other types that callers name are numbered after it.
 */
public enum ej implements com.google.ag.bv {
    REVIEW_AT_A_PLACE(3),
    FACTUAL_MODERATION(4),
    PHOTO_TAKEN(5),
    POST_TRIP_UGC(6);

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
