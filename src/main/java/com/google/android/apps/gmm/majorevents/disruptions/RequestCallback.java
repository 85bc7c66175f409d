package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.android.apps.gmm.majorevents.proto.DetailLevel;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.fuel.EventResponse;
import com.google.maps.fuel.RouteResponse;

/**
 * Handles the network reply for one event request and reports it to the listener. A failure calls
 * onUpdate, and a success calls onEventSelected with either a newly cached event or null.
 */
final class RequestCallback implements RpcCallback {
  private final MajorEventRequester owner;
  private final MajorEventCallback listener;

  RequestCallback(MajorEventRequester eventRequester, MajorEventCallback callback) {
    owner = eventRequester;
    listener = callback;
  }

  @Override public final void onFailure(NetRequest request,
      RequestError error) {
    listener.onUpdate();
  }

  @Override public final void onSuccess(NetRequest request,
      Object eventResponse) {
    EventResponse response = (EventResponse) eventResponse;
    // Bit 2 marks the event field as present; without it the listener gets null. A present but
    // null event becomes the default proto and is stored as COMPLETE, so later requests may reuse
    // it.
    if ((response.bits & 2) == 2) {
      RouteResponse proto = response.event;
      if (proto == null) {
        proto = RouteResponse.DEFAULT_INSTANCE;
      }
      MajorEvent event = new MajorEvent(DetailLevel.COMPLETE,
          proto);
      owner.eventCache.addEvent(event);
      listener.onEventSelected(event);
    } else {
      listener.onEventSelected(null);
    }
  }
}
