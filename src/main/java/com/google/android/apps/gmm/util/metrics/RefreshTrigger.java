package com.google.android.apps.gmm.util.metrics;

public enum RefreshTrigger {
    // Refresh is triggered by elapsed time

    ELAPSED_TIME(0),
    // Refresh is triggered by a LocationHistory Change event

    LOCATION_HISTORY_CHANGE(1),
    // Refresh is triggered by a Login Change event

    LOGIN_CHANGE(2);

    public final int value;

    /**
     * Enum.valueOf needs the exact constant name, such as "LOGIN_CHANGE". Any other string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static RefreshTrigger parse(final String name) {
        return Enum.valueOf(RefreshTrigger.class, name);
    }

    private RefreshTrigger(final int code) {
        this.value = code;
    }
}
