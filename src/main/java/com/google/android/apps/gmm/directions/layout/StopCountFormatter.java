/*
 * Turns a waypoint's stop count into localized plural text for the stop count row. The count both
 * selects the plural form of DIRECTIONS_COUNT_STOPS and fills its format argument.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.viewmodels.WaypointViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class StopCountFormatter
  implements ValueProvider
{
  @Override
  public final Object resolve(ViewModel viewModel, Context context)
  {
    WaypointViewModel waypointViewModel = (WaypointViewModel) viewModel;
    return context.getResources().getQuantityString(R.plurals.DIRECTIONS_COUNT_STOPS, waypointViewModel.getStopCount().intValue(), new Object[] { waypointViewModel.getStopCount() });
  }
}
