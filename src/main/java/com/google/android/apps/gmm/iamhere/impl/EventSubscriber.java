/*
 * Event-bus handler whose int kind picks the reaction; the payload is cast to an OwnerHolder
 * pointing at the HereNotificationManager. Kind 0 takes a ServerParametersWrapper event and kind 1
 * handles network availability. Both end by queuing a RefreshTask, so updateSubscription runs on
 * the background pool.
 */
package com.google.android.apps.gmm.iamhere.impl;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Handles the events the manager subscribes to; kind selects the handler.
 */
public final class EventSubscriber<T> extends TypedEvent<T> {
  private final int kind;

  EventSubscriber(int kind, Class<?> type, T payload) {
    super(type, payload);
    this.kind = kind;
  }

  @Override
  public final void handleEvent(Object data) {
    switch (this.kind) {
      case 1: {
        OwnerHolder holder = (OwnerHolder) payload;
        HereNotificationManager owner = holder.owner;
        owner.executor.execute(new RefreshTask(owner), ThreadType.BACKGROUND_THREADPOOL);

       return;
      }
      case 0: {
        OwnerHolder holder = (OwnerHolder) payload;
        ServerParametersWrapper wrapper = (ServerParametersWrapper) data;

        // Controllers receive the new parameters before the refresh is queued, so
        // updateSubscription builds its filter from the updated headers.
        for (IamHereController feature: holder.owner.features) {
          feature.setRequestConfig(wrapper.serverParameters);
        }

        HereNotificationManager owner = holder.owner;
        owner.executor.execute(new RefreshTask(owner), ThreadType.BACKGROUND_THREADPOOL);
        return;
      }
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
