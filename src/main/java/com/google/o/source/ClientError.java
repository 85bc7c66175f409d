package com.google.o.source;

public enum ClientError implements com.google.ag.bv {
    AUTHENTICATION_FAILURE(1),
    AUTHENTICATION_GOOGLE_AUTH_EXCEPTION(2),
    AUTHENTICATION_IO_EXCEPTION(3),
    AUTHENTICATION_USER_RECOVERABLE_NOTIFIED_EXCEPTION(4);

    private final int value;
    public final int state;

    ClientError(int value) {
        this.value = value;
        this.state = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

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
