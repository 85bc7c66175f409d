package com.google.android.libraries.social.autocomplete.affinity;

/**
 * The kind of a way to reach a person: an email address, a phone number, an in-app
 * notification target (ordinal 2, as RecipientEntry and RecipientType read it) or a profile id.
 * Each kind has its own prefix in a field's key.
 */
public enum PersonType {
    EMAIL("e"),
    PHONE("p"),
    IN_APP_NOTIFICATION_TARGET("i"),
    PROFILE_ID("g");

    /** Starts the key of every field of this kind. */
    public final String keyPrefix;

    PersonType(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }
}
