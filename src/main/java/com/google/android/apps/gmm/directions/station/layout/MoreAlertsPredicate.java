/*
 * Returns a Boolean that is true when a StationTransitList has more than two entries, so three
 * entries give true and two give false.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.libraries.curvular.di;

final class MoreAlertsPredicate implements com.google.android.libraries.curvular.f.ad {
	@Override
	public final Object a(di viewModel, Context context) {
		return ((com.google.android.apps.gmm.directions.station.view.StationTransitList) viewModel).getEntries().size() > 2;
	}
}
