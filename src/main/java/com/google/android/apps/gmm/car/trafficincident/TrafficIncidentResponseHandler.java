/*
 * Turns the incident RPC result into model updates. A failure or a missing response sets
 * STATE_ERROR. An empty response.c shows the cleared-up string as the title. Otherwise the first
 * entry supplies the icon path and the subtitle.
 */
package com.google.android.apps.gmm.car.trafficincident;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.maps.R;
import com.google.au.proto.bos;
import com.google.au.proto.boy;

final class TrafficIncidentResponseHandler implements RpcCallback {

  private final TrafficIncidentController controller;

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    handleResponse((boy) null, error.errorCode);
  }

  /**
   * Both callbacks end up here. Every branch except the id mismatch finishes by passing the model
   * to viewModelHolder.
   */
  private void handleResponse(
      @f.a.a_2 boy response, @f.a.a_2 NetworkError error) {
    if (error != null || response == null) {
      controller.model.subtitle = "";
      controller.model.state = TrafficIncidentState.STATE_ERROR;
    } else if (response.c.size() <= 0) {
      String cleared = controller.viewFactory
          .a.getString(R.string.TRAFFIC_INCIDENT_CLEARED_UP);
      if (cleared == null) {
        throw new NullPointerException();
      }
      controller.model.title = cleared;
      controller.model.subtitle = "";
      controller.model.state = TrafficIncidentState.STATE_SHOWN;
    } else {
      // Only entry 0 of a non-empty response is used; any further entries are ignored.
      bos incident = response.c.get(0);
      // A first entry whose id differs from the current place's source-handle id is dropped
      // without passing the model on, so the view keeps its previous state.
      if (incident.o != controller.place.sourceHandle.getId()) {
        long object = incident.o;
        return;
      }

      controller.loadIcon(incident.p);
      String descriptionText = incident.m;
      if (descriptionText == null) {
        throw new NullPointerException();
      }
      controller.model.subtitle = descriptionText;
      controller.model.state = TrafficIncidentState.STATE_SHOWN;
    }
    controller.viewModelHolder.a(controller.model);
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    handleResponse((boy) response, null);
  }

  TrafficIncidentResponseHandler(TrafficIncidentController controller) {
    this.controller = controller;
  }
}
