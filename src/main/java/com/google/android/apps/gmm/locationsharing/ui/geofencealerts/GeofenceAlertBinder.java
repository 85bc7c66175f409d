/*
 * Singleton node binder for geofence alerts: it casts the view model to GeofenceAlertModel and
 * returns GeofenceAlertCardLayout.toPixelValue of it, which packs the model's elevation into a
 * dimension value.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class GeofenceAlertBinder implements ad {
    public static final ad INSTANCE = new GeofenceAlertBinder();

    private GeofenceAlertBinder() {
    }

    @Override
    public final Object a(di viewModel, Context context) {
        return GeofenceAlertCardLayout.toPixelValue((GeofenceAlertModel) viewModel);
    }
}
