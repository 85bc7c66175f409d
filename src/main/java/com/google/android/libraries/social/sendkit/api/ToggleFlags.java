/*
 * Holds two private boolean flags that the constructor always sets to false.
 */
package com.google.android.libraries.social.sendkit.api;

public final class ToggleFlags {

    private final boolean enabled;

    private final boolean visible;

    public ToggleFlags() {
        this.enabled = false;
        this.visible = false;
    }
}
