/*
 * Computes an alert headline from a DirectionsEntryModel. When both the hint and the
 * bf.c-processed title are non-null, they fill TRANSIT_RADAR_ALERT_HEADLINE_AND_LINE_NAME with the
 * title first and the hint second; otherwise the title is returned alone, and that title may be
 * null.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

final class AlertHeadlineProvider implements com.google.android.libraries.curvular.f.ad {
	@Override
	@f.a.a_2
	public final Object a(di viewModel, Context context) {
		com.google.android.apps.gmm.directions.model.DirectionsEntryModel entry = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) viewModel;
		String hint = entry.getHint();
		String title = com.google.common.a.bf.c(entry.getTitle());
		return hint != null && title != null
				? context.getResources().getString(R.string.TRANSIT_RADAR_ALERT_HEADLINE_AND_LINE_NAME, title, hint) : title;
	}
}
