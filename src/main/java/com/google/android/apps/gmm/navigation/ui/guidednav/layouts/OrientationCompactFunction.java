/*
 * Resolves a compact size that follows the device's form. A landscape orientation, or a
 * configuration ViewModelBinder treats as a tablet, sets getCompactSize's second flag. The first
 * flag stays false, and the turn-visible and compact states are passed through.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ValueProvider;

final class OrientationCompactFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context){
		final ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
		final Configuration configuration = context.getResources().getConfiguration();
		// Either condition alone is enough: a portrait tablet and a landscape phone both give
		// true.
		boolean isTablet = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
				|| ViewModelBinder.isTabletConfiguration(configuration);

		// Only the second flag varies here, whereas the fixed Compact functions hard-code both
		// flags.
		return maneuverViewModel.getStyleResolver().getCompactSize(false, isTablet,
				maneuverViewModel.isTurnVisible().booleanValue(), maneuverViewModel.isCompact().booleanValue());
	}
}
