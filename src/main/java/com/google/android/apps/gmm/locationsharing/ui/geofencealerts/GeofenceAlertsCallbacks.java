/*
 * Declares an empty interface that only extends FragmentComponent and adds no methods.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public abstract interface GeofenceAlertsCallbacks extends FragmentComponent
{
}
