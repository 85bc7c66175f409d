/*
 * Computes the compact width for a maneuver binding through getCompactSize, with the first two
 * flags true and false, the reverse of CompactHeightFunction.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class CompactWidthFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context){
		ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
		// Calling booleanValue on the Boolean states turns them into primitives, as getCompactSize
		// expects.
		return maneuverViewModel.getStyleResolver().getCompactSize(true, false,
				maneuverViewModel.isTurnVisible().booleanValue(), maneuverViewModel.isCompact().booleanValue());
	}
}
