/*
 * Picks whose icon model to show. The next maneuver's icon is used only when this maneuver is not
 * dimmed and the next one exists and is dimmed; otherwise this maneuver's own icon is used.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class SelectSecondaryFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context){
		final ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
		// The conditional picks a maneuver first and then reads getIconModel from it. The null
		// check comes before getNext().isDimmed(), so the next maneuver is never read when it is
		// absent.
		return (!maneuverViewModel.isDimmed().booleanValue() && maneuverViewModel.getNext() != null
				&& maneuverViewModel.getNext().isDimmed().booleanValue()
						? maneuverViewModel.getNext()
						: maneuverViewModel).getIconModel();
	}
}
