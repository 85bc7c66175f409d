/*
 * When the result traversal nears its end, logs a swipe and submits a follow-up search for a
 * SearchFragment. It does so only while the fragment is active, its overlay controller and map
 * overlay exist, and the current result's trip details have no contacts. The query of the current
 * SearchResults is set as serverEi. The UE3 event id returned by the logger is passed on to
 * submitSearch, and the same event code marks both the log entry and the search.
 */
package com.google.android.apps.gmm.search;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.search.dialogs.SearchOverlayController;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.session.SearchSubmitter;
import com.google.android.apps.gmm.search.traversal.TraversalCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.TripDetails;
import com.google.au.api.proto.TripRequestDetails;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.maps.fuel.PlaceDetails;

/**
 * Logs a swipe event and submits a search when the result traversal of a {@link SearchFragment}
 * reaches its end.
 */
final class SearchSwipeListener implements TraversalCallback {

	SearchSwipeListener(final SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onNearEnd() {
		final SearchFragment fragment = this.fragment;
		if (fragment.active) {
			final SearchOverlayController searchOverlayController = fragment.searchOverlayController;
			if (searchOverlayController != null && searchOverlayController.mapOverlay != null) {
				final SearchResult result = fragment.searchResultProvider.get();
				if (result == null) {
					throw new NullPointerException();
				}
				final SearchResult res = result;
				final TripDetails tripDetails = res.tripDetailsParser.parseFrom(
						(dp) TripDetails.defaultInstance
						.a(br.d, null),
						TripDetails.defaultInstance);
				if (tripDetails.contacts.isEmpty()) {
					// Each read of searchResultsProvider is null-checked on its own, and any null
					// throws NullPointerException before the later steps run.
					final SearchResults searchSession = fragment.searchResultsProvider.get();
					if (searchSession == null) {
						throw new NullPointerException();
					}
					final String ei = searchSession.getQuery();
					final EventLogger eventLogger = fragment.eventLogger;
					final UserActionEvent event = new UserActionEvent(bw.SWIPE);
					final ParamsBuilder2 builder = Ue3LoggingParams.builder();
					builder.serverEi = ei;
					builder.clientLeafVe = EventCode.SEARCH_RESULT_SWIPE;
					final Ue3LoggingParams params = builder.build();
					// This validity check only logs an error and does not stop the flow, so the
					// event is still logged with whatever params were built.
					if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
							&& params.clientLeafVe == null) {
						Logger.logError("Attempted to build invalid UE3 params.");
					}
					final String ue3EventId = eventLogger.logUserAction(event, params);
					// Reads fragment.searchOverlayController again rather than the local checked
					// above, so it relies on that field staying the same in between.
					final SearchSubmitter mapOverlay = fragment.searchOverlayController.mapOverlay;
					final SearchResults placeResults = fragment.searchResultsProvider.get();
					if (placeResults == null) {
						throw new NullPointerException();
					}
					final PlaceDetails placeDetails = placeResults.placeDetailsProvider.get();
					final SearchResults requestResults = fragment.searchResultsProvider.get();
					if (requestResults == null) {
						throw new NullPointerException();
					}
					// placeDetails comes from the results' placeDetailsProvider. The trip request
					// is parsed the same way as the trip details above, with its default instance
					// as the second argument.
					mapOverlay.submitSearch(
							placeDetails,
							requestResults.tripRequestProvider.parseFrom(
									(dp) TripRequestDetails.defaultInstance.a(
											br.d, null),
									TripRequestDetails.defaultInstance),
							false, ue3EventId, EventCode.SEARCH_RESULT_SWIPE);
				}
			}
		}
	}

	private final SearchFragment fragment;
}
