/*
 * Decides whether a card is shown for the maneuver or for the one after it. The result is a
 * Boolean OR of the two isCardVisible states, or this maneuver's state alone when there is no next
 * maneuver.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class OrFlagFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context){
		ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
		// The next maneuver is read only after the null check, so a last maneuver falls back to
		// its own Boolean unchanged.
		return maneuverViewModel.getNext() != null
				? Boolean.valueOf(maneuverViewModel.isCardVisible().booleanValue() || maneuverViewModel.getNext().isCardVisible().booleanValue())
				: maneuverViewModel.isCardVisible();
	}
}
