/*
 * Holds a final LocationTrigger reference; LocationForwarder reads it as its payload.
 */
package com.google.android.apps.gmm.passiveassist;

final class LocationHolder {
    public final LocationTrigger trigger;

    LocationHolder(LocationTrigger trigger) {
        this.trigger = trigger;
    }
}
