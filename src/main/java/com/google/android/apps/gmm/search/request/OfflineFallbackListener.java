/*
 * Handles the one request of an online-only search, as SearchRequestController's
 * onlineOnlyListener: the first outcome sets the owner's cancelled flag under its lock, so any
 * later outcome is ignored, and passes the response or the error to the callback with fromOffline
 * false.
 */
package com.google.android.apps.gmm.search.request;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.SearchResponse;

final class OfflineFallbackListener implements RpcCallback {
	private final SearchRequestController owner;

	OfflineFallbackListener(SearchRequestController searchRequestController) {
		this.owner = searchRequestController;
	}

	@Override
	public final void onFailure(NetRequest request, RequestError error) {
		synchronized (this.owner) {
			if (!this.owner.cancelled) {
				this.owner.cancelled = true;
				NetworkEventLogger networkEventLogger = this.owner.networkEventLogger;
				NetworkError networkError = error.errorCode;
				// Only errors in CONNECTIVITY_FAILURE_TYPES bump the logger's request count; the
				// callback gets the error either way.
				if (NetworkEventLogger.CONNECTIVITY_FAILURE_TYPES.contains(networkError)) {
					networkEventLogger.logRequestCount();
				}

				this.owner.callback.onResult(null, error.errorCode, false);
			}
		}
	}

	@Override
	public final void onSuccess(NetRequest request, Object response) {
		SearchResponse searchResponse = (SearchResponse) response;
		synchronized (this.owner) {
			if (!this.owner.cancelled) {
				this.owner.cancelled = true;
				// On success the response goes to the callback unchanged, with no error.
				this.owner.callback.onResult(searchResponse, null, false);
			}
		}
	}
}
