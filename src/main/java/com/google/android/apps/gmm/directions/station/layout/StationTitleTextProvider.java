/*
 * Adapts buildTitleText to the ad interface so StationTitleLayout can compute title text for each
 * view model.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class StationTitleTextProvider implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    // The cast throws ClassCastException if the bound view model is not a DirectionsEntryModel.
    return StationTitleLayout.buildTitleText((DirectionsEntryModel) viewModel, context);
  }
}
