/*
 * Dispatch methods; fromString maps a constant's exact name back to it and throws on any other
 * name.
 */
package com.google.android.apps.gmm.notification.interactive.api;

public enum DispatchMethod {
    CHIME,
    CLIENT,
    GUNS;

    public static DispatchMethod fromString(String name) {
        return Enum.valueOf(DispatchMethod.class, name);
    }
}
