package com.google.android.libraries.social.autocomplete.affinity;

/**
 * The kind of a way to reach a person: an email address, a phone number, a profile id, or an
 * in-app notification target. Each kind has its own prefix in a field's key.
 */
public enum PersonType {
    EMAIL("e"),
    PHONE("p"),
    PROFILE_ID("g"),
    IN_APP_NOTIFICATION_TARGET("i");

    /** Starts the key of every field of this kind. */
    public final String keyPrefix;

    PersonType(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }
}
