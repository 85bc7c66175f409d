/*
 * Has only an empty public constructor, so instances carry no state.
 */
package com.google.android.apps.gmm.directions.commute.geofence;

public final class CommuteGeofenceModule {
    @f.b.a_2
    public CommuteGeofenceModule() {
    }
}
