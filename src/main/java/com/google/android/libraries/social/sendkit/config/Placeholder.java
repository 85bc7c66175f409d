/*
 * Empty final class with only a no-argument constructor and no state.
 */
package com.google.android.libraries.social.sendkit.config;

public final class Placeholder {
    /**
     * Creates an instance.
     */
    public Placeholder() {

    }
}
