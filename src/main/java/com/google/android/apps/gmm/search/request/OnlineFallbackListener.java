/*
 * Handles the one request of an offline-only search, or of a both-mode search started without a
 * usable network, reporting with fromOffline true. The first outcome sets the owner's cancelled
 * flag under its lock, so later outcomes are ignored. On success it logs an OfflineSearchEvent,
 * first rebuilding the request with the response's eventId when bit 0x2000 of the response's
 * presenceBits is set.
 */
package com.google.android.apps.gmm.search.request;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.offline.routes.OfflineSearchEvent;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.SearchResponse;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

final class OnlineFallbackListener implements RpcCallback {
	private final SearchRequestController owner;

	OnlineFallbackListener(SearchRequestController searchRequestController) {
		this.owner = searchRequestController;
	}

	@Override
	public final void onFailure(NetRequest request, RequestError error) {
		synchronized (this.owner) {
			if (!this.owner.cancelled) {
				this.owner.cancelled = true;
				NetworkEventLogger networkEventLogger = this.owner.networkEventLogger;
				NetworkError networkError = error.errorCode;
				// Connectivity-type failures also bump the logger's request count before the error
				// is reported.
				if (NetworkEventLogger.CONNECTIVITY_FAILURE_TYPES.contains(networkError)) {
					networkEventLogger.logRequestCount();
				}

				this.owner.callback.onResult(null, error.errorCode, true);
			}
		}
	}

	@Override
	public final void onSuccess(NetRequest offlineRequest, Object offlineResult) {
		SearchResponse searchResponse = (SearchResponse) offlineResult;
		SearchRequestController delegate = this.owner;
		synchronized (delegate) {
			SearchRequestController searchRequestController = this.owner;
			if (!searchRequestController.cancelled) {
				searchRequestController.cancelled = true;
				com.google.android.libraries.d.a_2 clock = searchRequestController.clock;
				TripDetails tripDetails = searchRequestController.searchRequestProto;
				EventLogger eventLogger = searchRequestController.searchLogger;
				// Both instanceof checks hold for any non-null request and response, so only a
				// null one skips the logging; the callback below still runs.
				if (tripDetails instanceof TripDetails && searchResponse instanceof SearchResponse) {
					// Without bit 0x2000 the request proto is logged as given.
					if ((searchResponse.presenceBits & 0x2000) == 8192) {
						// Copy the response's event id into the request's user action event.
						bk userActionEvent = tripDetails.userActionEvent;
						// A request without a user action event starts from the default instance,
						// so the merge below is never given a null source.
						if (userActionEvent == null) {
							userActionEvent = UserActionEvent.defaultInstance;
						}
						bl eventBuilder = (bl) userActionEvent.a(com.google.ag.br.e, null);
						eventBuilder.G();
						bk eventCopy = eventBuilder.b_3;
						ds.a.a(eventCopy.getClass()).b(eventCopy, userActionEvent);
						UserActionEventBuilder userActionEventBuilder = (UserActionEventBuilder) eventBuilder;
						String eventId = searchResponse.eventId;
						userActionEventBuilder.G();
						UserActionEvent updatedEvent = (UserActionEvent) userActionEventBuilder.b_3;
						// A null eventId throws here, with cancelled already set and before the
						// callback is reached.
						if (eventId == null) {
							throw new NullPointerException();
						}
						updatedEvent.presenceBits |= 1;
						updatedEvent.eventId = eventId;
						bl requestBuilder = (bl) tripDetails.a(com.google.ag.br.e, null);
						requestBuilder.G();
						bk requestCopy = requestBuilder.b_3;
						ds.a.a(requestCopy.getClass()).b(requestCopy, tripDetails);
						TripDetailsBuilder tripDetailsBuilder = (TripDetailsBuilder) requestBuilder;
						tripDetailsBuilder.G();
						// The rebuilt request is assigned only to the local tripDetails; the
						// owner's searchRequestProto field is final and is not reassigned.
						TripDetails updatedRequest = (TripDetails) tripDetailsBuilder.b_3;
						updatedRequest.userActionEvent = (UserActionEvent) userActionEventBuilder.L();
						// Bit 0x1000000 is set on the request together with its new
						// userActionEvent, as bit 1 was set on the event together with its
						// eventId.
						updatedRequest.presenceBits |= 0x1000000;
						tripDetails = (TripDetails) tripDetailsBuilder.L();
					}
					eventLogger.log(new OfflineSearchEvent(clock, tripDetails, searchResponse));
				}

				// The callback runs after the logging, still under the owner's lock.
				searchRequestController.callback.onResult(searchResponse, null, true);
			}
		}
	}
}
