/*
 * Holds no state; the public no-argument constructor only forwards to an empty private one.
 */
package com.google.android.apps.gmm.shared.util;

public class Defaults {
    public Defaults() {
        this((byte) 0);
    }

    private Defaults(byte b) {
    }
}
