/*
 * Picks which lane view model to show: the next maneuver's lanes only when this maneuver shows no
 * card and a next maneuver exists whose card is visible. Otherwise it returns this maneuver's own
 * lanes.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class SelectFlagFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context){
		final ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
		// Short-circuit order matters: getNext() is dereferenced only after it is known to be
		// non-null.
		return maneuverViewModel.isCardVisible().booleanValue()
				|| maneuverViewModel.getNext() == null
				|| !maneuverViewModel.getNext().isCardVisible().booleanValue()
					? maneuverViewModel.getLaneViewModel()
					: maneuverViewModel.getNext().getLaneViewModel();
	}
}
