/*
 * Handles the online request's outcome when both requests run: a success is stored and delivered
 * at once, winning the race, while an error is stored and waits for the offline outcome.
 */
package com.google.android.apps.gmm.search.request;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.SearchResponse;

final class ResultHolderListener implements RpcCallback {
	private final SearchRequestController owner;

	ResultHolderListener(SearchRequestController searchRequestController) {
		this.owner = searchRequestController;
	}

	@Override
	public final void onFailure(NetRequest request, RequestError error) {
		synchronized (owner) {
			if (owner.cancelled) {
				return;
			}
			owner.pendingOnlineResponse = error;
			// Delivers only once the offline side has a result or an error; otherwise
			// NetworkResultListener triggers delivery when it finishes.
			if (owner.networkResult != null || owner.pendingNetworkResponse != null) {
				owner.deliverResult();
			}
		}
	}

	@Override
	public final void onSuccess(NetRequest request, Object response) {
		SearchResponse searchResponse = (SearchResponse) response;
		synchronized (owner) {
			if (owner.cancelled) {
				return;
			}
			owner.cachedResult = searchResponse;
			owner.deliverResult();
		}
	}
}
