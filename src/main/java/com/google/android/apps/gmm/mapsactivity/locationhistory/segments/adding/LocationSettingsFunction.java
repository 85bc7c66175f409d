/*
 * Maps an ActionResponse to its location settings, and substitutes the default EmptyMessage when
 * that field is null.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.common.base.Function;
import com.google.maps.entity.EmptyMessage;
import com.google.au.proto.ActionResponse;

final class LocationSettingsFunction implements Function {
    public static final Function INSTANCE = new LocationSettingsFunction();

    @Override
    public final Object apply(Object actionResponse) {
        EmptyMessage settings = ((ActionResponse) actionResponse).locationSettings;
        // Guava's Optional.transform rejects a null result, so the default keeps the caller's
        // transform from failing.
        return settings == null ? EmptyMessage.DEFAULT_INSTANCE : settings;
    }

    private LocationSettingsFunction() {
    }
}
