/*
 * Marker interface with no methods; NoOpGeofenceListener implements it.
 */
package com.google.android.apps.gmm.geofence;

public abstract interface GeofenceListener
{
}
