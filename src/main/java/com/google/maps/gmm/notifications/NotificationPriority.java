package com.google.maps.gmm.notifications;

public final class NotificationPriority {
    public static final int PRIORITY_DEFAULT = 1;

    private static final int[] VALUES = {PRIORITY_DEFAULT};

    private NotificationPriority() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
