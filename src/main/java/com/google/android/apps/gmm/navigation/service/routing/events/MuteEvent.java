/*
 * Holds one immutable boolean, muted, set at construction.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

/**
 * Mute/unmute.
 */
public class MuteEvent {
    public final boolean muted;

    public MuteEvent(boolean muted) {
        this.muted = muted;
    }
}
