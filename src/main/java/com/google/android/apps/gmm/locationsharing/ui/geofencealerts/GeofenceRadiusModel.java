/*
 * Provides the title and the boxed Float radius that GeofenceRadiusLayout passes to the overlay
 * view.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.libraries.curvular.di;

public abstract interface GeofenceRadiusModel extends di {

    @f.a.a_2
    public abstract java.lang.String getTitle();

    public abstract java.lang.Float getRadius();

}
