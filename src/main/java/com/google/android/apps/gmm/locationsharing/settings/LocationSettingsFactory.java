/*
 * Holds only an annotated no-argument constructor; it has no state or methods.
 */
package com.google.android.apps.gmm.locationsharing.settings;

public final class LocationSettingsFactory {
    @f.b.a_2
    public LocationSettingsFactory() {
    }
}
