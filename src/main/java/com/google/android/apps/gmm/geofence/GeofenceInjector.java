/*
 * Empty final class with only an annotated public no-argument constructor.
 */
package com.google.android.apps.gmm.geofence;

public final class GeofenceInjector
{

    @f.b.a_2
    public GeofenceInjector()
    {
    }
}
