/*
 * Formats TRANSIT_RADAR_MORE_ALERTS_HIDDEN for a StationTransitList, counting the entries past the
 * first two. With five entries, hiddenCount is 3, which both selects the plural form and fills the
 * placeholder.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

final class HiddenAlertsTextProvider implements com.google.android.libraries.curvular.f.ad {
	@Override
	public final Object a(di viewModel, Context context) {
		// The 2 must match the limit in StationAlertsLayout and MoreAlertsPredicate. With two or
		// fewer entries, the count is 0 or negative.
		int hiddenCount = ((com.google.android.apps.gmm.directions.station.view.StationTransitList) viewModel).getEntries().size() - 2;
		return context.getResources()
				.getQuantityString(R.plurals.TRANSIT_RADAR_MORE_ALERTS_HIDDEN, hiddenCount, Integer.valueOf(hiddenCount));
	}
}
