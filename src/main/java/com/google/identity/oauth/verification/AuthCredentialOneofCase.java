package com.google.identity.oauth.verification;

public enum AuthCredentialOneofCase implements com.google.ag.bv {
    // Named after the step that CompletionState takes for each, in its ordinal order; the numbers
    // are placeholders in that order, and UNRECOGNIZED comes last, off every listed ordinal.
    TOKEN_REQUESTED(0),
    ACCOUNT_CHOOSER(1),
    ACCOUNT_CREATION(2),
    THIRD_PARTY_CONSENT(3),
    APP_AUTH(4),
    UNRECOGNIZED(-1);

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
