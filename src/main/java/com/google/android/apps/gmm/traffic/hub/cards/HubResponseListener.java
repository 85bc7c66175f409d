/*
 * Turns the outcome of the hub RPC into a HubState on the shared HubRequestHolder, then has the
 * owning TrafficHubManager push the combined state to its listener.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.fuel.Response;
import com.google.maps.fuel.ResponseEnvelope;

/**
 * Updates the request holder from RPC results and notifies the hub manager.
 */
final class HubResponseListener implements RpcCallback<ResponseEnvelope, Response> {
  /**
   * Request holder we observe.
   */
  private final HubRequestHolder holder;

  HubResponseListener(HubRequestHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onFailure(NetRequest key, RequestError error) {
    // Only NO_CONNECTIVITY and TIMEOUT lead to failed; every other error leads to shown.
    if (TrafficHubManager.isRetryableError(error)) {
      holder.state = HubState.failed;
    } else {
      holder.state = HubState.shown;
    }
    holder.owner.notifyListener();
  }

  @Override
  public final void onSuccess(NetRequest key, Response response) {
    holder.response = response;
    // Only a successful response stamps the time that refresh() throttles against.
    holder.owner.lastRefreshTimeMs = holder.owner.clock.now();
    if (response.complete) {
      holder.state = HubState.empty;
    } else {
      holder.state = HubState.shown;
    }
    holder.owner.notifyListener();
  }
}
