/*
 * Computes the compact height for a maneuver binding by calling the style resolver's
 * getCompactSize with false and true as its first two flags, plus the maneuver's turn-visible and
 * compact states.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class CompactHeightFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context){
		// The cast throws ClassCastException if the binding is attached to a view model other than
		// ManeuverViewModel.
		final ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
		return maneuverViewModel.getStyleResolver().getCompactSize(false, true, maneuverViewModel.isTurnVisible().booleanValue(),
				maneuverViewModel.isCompact().booleanValue());
	}
}
