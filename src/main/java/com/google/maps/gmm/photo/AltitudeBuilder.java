/*
 * Passes Altitude.DEFAULT_INSTANCE to bl's constructor; Altitude.a creates one for request 5.
 */
package com.google.maps.gmm.photo;

public final class AltitudeBuilder extends com.google.ag.bl<Altitude, AltitudeBuilder> implements com.google.ag.dh {
    AltitudeBuilder() {
        super(Altitude.DEFAULT_INSTANCE);
    }
}
