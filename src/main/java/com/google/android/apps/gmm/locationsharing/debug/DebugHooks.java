/*
 * Declares two argument-free hooks, enable and disable, for turning debugging on and off.
 */
package com.google.android.apps.gmm.locationsharing.debug;

public interface DebugHooks {
    void enable();

    void disable();
}
