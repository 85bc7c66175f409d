/*
 * Package-private constructor hands LocationSettings.DEFAULT_INSTANCE to the superclass; made by
 * LocationSettings' request 5.
 */
package com.google.au.proto.params;

public final class LocationSettingsBuilder extends com.google.ag.bl<LocationSettings, LocationSettingsBuilder> implements com.google.ag.dh {
    LocationSettingsBuilder() {
        super(LocationSettings.DEFAULT_INSTANCE);
    }
}
