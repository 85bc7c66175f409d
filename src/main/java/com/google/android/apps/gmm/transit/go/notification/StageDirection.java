package com.google.android.apps.gmm.transit.go.notification;

/**
 * Enum that represent the jumping directions of the transit guidance notification's forward/back
 * buttons.
 */
public enum StageDirection {
    NEXT,
    PREVIOUS;

    /** Converts the given string into the enum type. */
    public static StageDirection parse(String direction) {
        // Matches names exactly and case-sensitively; "next" is rejected.
        return Enum.valueOf(StageDirection.class, direction);
    }
}
