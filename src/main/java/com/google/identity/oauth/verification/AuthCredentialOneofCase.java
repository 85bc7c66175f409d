package com.google.identity.oauth.verification;

public enum AuthCredentialOneofCase implements com.google.ag.bv {
    UNRECOGNIZED(1);

    private final int value;

    AuthCredentialOneofCase(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AuthCredentialOneofCase forNumber(int number) {
        for (AuthCredentialOneofCase value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
