/*
 * Receives the result of a station data fetch for a TransitStationCard. a_ handles a response: it
 * restarts the card's refresher clock and clears loading. On first load it sets the response;
 * after that it only rebuilds the logging params. It then applies any pending line selections and
 * unbinds the card's views. a handles failure, and a null result is routed there as well.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.base.defaults.ScheduledRefresher;
import com.google.android.apps.gmm.directions.api.DirectionsApiException;
import com.google.android.apps.gmm.directions.api.LineSelection;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.bj;
import com.google.maps.proto.TileDetails;

import java.util.Set;

final class StationFetchCallback implements bj {
	private final TransitStationCard presenter;
	@f.a.a_2 private final Set<LineSelection> pendingSelections;

	StationFetchCallback(TransitStationCard presenter, Set pendingSelections) {
		this.presenter = presenter;
		this.pendingSelections = pendingSelections;
	}

	StationFetchCallback(TransitStationCard presenter) {
		this.presenter = presenter;
		this.pendingSelections = null;
	}

	@Override
	public final void a(Throwable t) {
		// Only failures other than DirectionsApiException set loading back to true, and that
		// includes the NullPointerException raised for a null result; the card is unbound in every
		// case.
		if (!(t instanceof DirectionsApiException)) {
			this.presenter.loading = true;
		}
		TransitStationCard card = this.presenter;
		ScheduledRefresher refresher = card.pageHeader;
		DefaultBase curvular = card.viewFactory;
		CurvularViews.unbind(card);
	}

	@Override
	public final void a_(@f.a.a_2 Object result) {
		TileDetails response = (TileDetails) result;
		if (response != null) {
			TransitStationCard card = this.presenter;
			Set<LineSelection> pendingSelections = this.pendingSelections;
			ScheduledRefresher refresher = card.pageHeader;
			refresher.startTime = refresher.clock.now();
			card.loading = false;
			if (!card.loaded)
				card.setResponse(response);
			else
				card.ue3Params = Ue3ParamsBuilder.buildUe3Params(response);
			if(pendingSelections != null)
				card.updateDepartures(response, pendingSelections);
			CurvularViews.unbind(card);
		} else
			a(new NullPointerException());
	}
}
