package com.google.android.libraries.geophotouploader;

/**
 * Why an upload failed: transient errors are retried, recoverable ones need the user, permanent
 * ones end the upload. Stored by its number.
 */
public enum UploadError {
    PERMANENT_UNKNOWN(1),
    PERMANENT_CLIENT_GENERIC_ERROR(2),
    PERMANENT_SERVER_GENERIC_ERROR(3),
    PERMANENT_AUTHENTICATION_FAILURE(4),
    PERMANENT_FILE_ACCESS_EXCEPTION(5),
    PERMANENT_INVALID_ARGUMENTS(6),
    PERMANENT_PS_DUPLICATE_PHOTO(7),
    PERMANENT_REQUEST_EXPIRED(8),
    PERMANENT_REQUEST_INITIALIZATION_IO_EXCEPTION(9),
    RECOVERABLE_AUTHENTICATION_FAILURE(10),
    RECOVERABLE_FILE_ACCESS_PERMISSION_EXCEPTION(11),
    TRANSIENT_CONNECTION_FAILURE(12),
    TRANSIENT_INVALID_SERVER_RESPONSE(13),
    TRANSIENT_SERVER_GENERIC_ERROR(14),
    TRANSIENT_TEMP_FILE_ACCESS_EXCEPTION(15);

    private final int number;

    UploadError(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    /** The error with the given number, or null for an unknown number. */
    public static UploadError forNumber(int number) {
        for (UploadError error : values()) {
            if (error.number == number) {
                return error;
            }
        }
        return null;
    }
}
