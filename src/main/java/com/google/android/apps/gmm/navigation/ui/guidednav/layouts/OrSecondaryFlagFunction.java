/*
 * Reports whether this maneuver or the one after it is dimmed, by ORing their isDimmed states.
 * When there is no next maneuver, only this maneuver's state is returned.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class OrSecondaryFlagFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context){
		ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;

		// For example, this maneuver not dimmed and next dimmed gives true; with no next maneuver,
		// the result is this maneuver's own isDimmed value.
		return maneuverViewModel.getNext() != null
				? Boolean.valueOf(maneuverViewModel.isDimmed().booleanValue() || maneuverViewModel.getNext().isDimmed().booleanValue())
				: maneuverViewModel.isDimmed();
	}
}
