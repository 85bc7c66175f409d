/*
 * Wraps one String in a final field.
 */
package com.google.android.libraries.social.sendkit.api;

public final class StringHolder {

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
