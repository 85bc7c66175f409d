/*
 * An event built from an IndoorState and a float confidence.
 */
package com.google.android.apps.gmm.mylocation.events;

public final class LocationStateEvent {

    public LocationStateEvent(IndoorState indoorState, float confidence) {
        
    }
}
