/*
 * Callback through which LocationCallback hands a location fix to waiting code.
 */
package com.google.android.apps.gmm.car.directions;

import com.google.android.apps.gmm.map.location.probability.LocationFix;

public interface LocationListener2 {
    void onLocationChanged(LocationFix location);
}
