/*
 * Gives a possibly null LocationInfo ValueHolder's class-sensitive equality, hashing and string
 * form.
 */
package com.google.android.apps.gmm.location.fix;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class LocationInfoHolder extends ValueHolder<LocationInfo> {
    public LocationInfoHolder(@f.a.a_2 LocationInfo locationInfo) {
        super(locationInfo);
    }
}
