/*
 * Stateless singleton that adapts StationLayout2.computeScale to the f.ad interface and ignores
 * the Context.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.libraries.curvular.di;

final class ScaleResolver implements com.google.android.libraries.curvular.f.ad {

    public static final com.google.android.libraries.curvular.f.ad INSTANCE = new ScaleResolver();

    private ScaleResolver() {
    }

    @Override
    public final Object a(di viewModel, Context context) {
        // Throws ClassCastException if the view model is not a StationDeparture.
        return StationLayout2.computeScale((StationDeparture) viewModel);
    }
}
