/*
 * Contract for objects that can be switched on and off and queried for that state.
 */
package com.google.android.apps.gmm.mapsactivity.api;

public interface Toggleable {
    void setEnabled(boolean enabled);

    boolean isEnabled();
}
