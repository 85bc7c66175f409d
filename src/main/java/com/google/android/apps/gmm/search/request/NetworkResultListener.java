/*
 * Handles the offline request's outcome when both requests run, recording it on the owner under
 * the owner's lock and ignoring it once the owner is cancelled.
 */
package com.google.android.apps.gmm.search.request;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.SearchResponse;

final class NetworkResultListener implements RpcCallback {
	public final SearchRequestController owner;

	NetworkResultListener(SearchRequestController owner) {
		this.owner = owner;
	}

	@Override
	public final void onFailure(NetRequest request, RequestError error) {
		synchronized (owner) {
			if (owner.cancelled) {
				return;
			}
			owner.pendingNetworkResponse = error;
			// Delivers only if the online outcome is already in; otherwise ResultHolderListener
			// delivers when that outcome arrives.
			if (owner.cachedResult != null || owner.pendingOnlineResponse != null) {
				owner.deliverResult();
			}
		}
	}

	@Override
	public final void onSuccess(NetRequest request, Object response) {
		SearchResponse offlineResponse = (SearchResponse) response;
		synchronized (owner) {
			if (this.owner.cancelled) {
				return;
			}
			this.owner.networkResult = offlineResponse;
			boolean hasCachedNetworkResult =
					this.owner.cachedResult != null || this.owner.pendingOnlineResponse != null;
			if (hasCachedNetworkResult) {
				this.owner.deliverResult();
			} else if (this.owner.networkResult.results.size() != 0) {
				long waitTime =
						Math.max(
								this.owner.deadlineMillis - this.owner.clock.c(), 0L);
				this.owner.executor.postDelayed(new DelayedRetryTask(this), this.owner.taskPriority,
						waitTime);
			}
		}
	}
}
