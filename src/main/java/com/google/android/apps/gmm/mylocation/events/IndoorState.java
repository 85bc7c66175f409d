/*
 * Lists indoor, outdoor and unknown states, as taken by LocationStateEvent.
 */
package com.google.android.apps.gmm.mylocation.events;

public enum IndoorState {
    INDOOR,
    OUTDOOR,
    UNKNOWN;
}
