/*
 * Converts a maneuver's width to pixels. The style resolver's size is chosen by orientation:
 * landscape or a tablet configuration sets the first flag. The function adds 32 + 16, scales by
 * display density and truncates to int.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ScaledWidthFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context){
		final ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
		final Configuration configuration = context.getResources().getConfiguration();
		float density = context.getResources().getDisplayMetrics().density;
		// Landscape alone is enough to request the tablet size, even on a phone.
		boolean isTablet = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
				|| ViewModelBinder.isTabletConfiguration(configuration);

		float widthPixels = maneuverViewModel.getStyleResolver().getSize(isTablet,
				maneuverViewModel.isTurnVisible().booleanValue(), maneuverViewModel.isCompact().booleanValue());

		// For example, a size of 40 at density 2.625 gives 88 * 2.625 = 231.0, returned as 231.
		// Fractional results such as 230.9 drop to 230.
		return (int) ((32 + 16 + widthPixels) * density);
	}
}
