package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.station.view.StationAgencyInfo;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * Evaluates to true when the departure list contains more than four entries.
 */
final class MoreDeparturesCondition implements ValueProvider {
  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    // Strictly greater than four: exactly four entries gives false, and so does an empty list. The
    // view model must be a StationAgencyInfo, or the cast throws ClassCastException.
    return ((StationAgencyInfo) viewModel).getExceptionTimes().size() > 4;
  }
}
