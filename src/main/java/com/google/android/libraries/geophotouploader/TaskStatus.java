package com.google.android.libraries.geophotouploader;

/** Where an upload task stands; stored by its number. */
public enum TaskStatus {
    IN_PROGRESS(1),
    UPLOADED(2),
    FAILED(3),
    TRANSIENT_ERROR(4),
    CANCELLED(5),
    IMPORTED(6);

    private final int number;

    TaskStatus(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    /** The status with the given number, or null for an unknown number. */
    public static TaskStatus forNumber(int number) {
        for (TaskStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }

    /** The same as {@link #forNumber}. */
    public static TaskStatus fromNumber(int number) {
        return forNumber(number);
    }
}
