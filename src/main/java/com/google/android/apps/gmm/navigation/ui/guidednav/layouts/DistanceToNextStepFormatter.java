/*
 * Wraps a maneuver's distance label in the localized distance-to-next-step string.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.maps.R;

final class DistanceToNextStepFormatter
    implements com.google.android.libraries.curvular.f.ad<ManeuverViewModel, CharSequence> {
  @Override
  public final CharSequence a(ManeuverViewModel viewModel, Context context) {
    // The label fills the string resource's format argument, and the formatter keeps no state, so
    // one instance can be shared.
    return context.getResources().getString(R.string.NAVIGATION_STEP_LIST_DISTANCE_TO_NEXT_STEP,
        viewModel.getDistanceLabel());
  }
}
