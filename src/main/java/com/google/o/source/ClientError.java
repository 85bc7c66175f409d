/*
 * Enumerates 22 client error kinds numbered 1 to 22 and maps each constant to its number and back.
 * forNumber resolves a number, and ClientErrorVerifier reuses it to accept or reject numbers.
 */
package com.google.o.source;

public enum ClientError implements com.google.ag.bv {
    AUTHENTICATION_FAILURE(1),
    AUTHENTICATION_GOOGLE_AUTH_EXCEPTION(2),
    AUTHENTICATION_IO_EXCEPTION(3),
    AUTHENTICATION_USER_RECOVERABLE_NOTIFIED_EXCEPTION(4),
    AUTHENTICATION_FAILED(5),
    AUTHORIZATION_EXCEPTION(6),
    CONNECTION_FAILED(7),
    FILE_ACCESS_EXCEPTION(8),
    FILE_ACCESS_PERMISSION_EXCEPTION(9),
    INVALID_ARGUMENTS(10),
    IO_EXCEPTION(11),
    JSON_EXCEPTION(12),
    RECOVERABLE_AUTHENTICATION_FAILED(13),
    REQUEST_EXPIRED(14),
    REQUEST_INITIALIZATION_IO_EXCEPTION(15),
    SERVER_REQUEST_ERROR(16),
    SERVICE_UNAVAILABLE(17),
    SOCKET_TIMEOUT(18),
    SSL_HANDSHAKE_FAILED(19),
    TEMP_FILE_ACCESS_EXCEPTION(20),
    UNKNOWN_ERROR(21),
    UNKNOWN_HOST(22);

    private final int value;
    /**
     * Holds the same number as value, though a() and forNumber read only value.
     */
    public final int state;

    ClientError(int value) {
        this.value = value;
        this.state = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in declaration order, so forNumber(22) returns UNKNOWN_HOST while 0 or 23
     * returns null.
     */
    public static ClientError forNumber(int number) {
        for (ClientError value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return ClientErrorVerifier.INSTANCE;
    }
}
