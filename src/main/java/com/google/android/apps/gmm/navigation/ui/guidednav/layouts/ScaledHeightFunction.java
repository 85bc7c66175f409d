/*
 * Converts a maneuver's card height to pixels. It adds 32 + 16 to the style resolver's size,
 * always requesting the first flag as true, then multiplies by the display density and truncates
 * to int.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ScaledHeightFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context){
		final ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
		float density = context.getResources().getDisplayMetrics().density;

		float paddingPixels = maneuverViewModel.getStyleResolver().getSize(true,
				maneuverViewModel.isTurnVisible().booleanValue(), maneuverViewModel.isCompact().booleanValue());

		// For example, a size of 40 at density 2.0 gives (48 + 40) * 2.0 = 176. The int cast
		// truncates any fraction toward zero.
		return (int) ((32 + 16 + paddingPixels) * density);
	}
}
