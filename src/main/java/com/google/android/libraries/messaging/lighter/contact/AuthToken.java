package com.google.android.libraries.messaging.lighter.contact;

/** The token that the messaging server gave an account at registration. */
public final class AuthToken {
    private final String value;

    public AuthToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuthToken && ((AuthToken) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
