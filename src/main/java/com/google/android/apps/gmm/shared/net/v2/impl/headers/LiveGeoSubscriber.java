/*
 * Routes EventBus holder events to a LiveGeoHeaderProvider by the index given at registration.
 * Index 0 stores the editable location and, when it is fresh, completes any pending header.
 * Indices 1 and 2 only store the proto fix and the LocationInfo. Any other index throws.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.location.fix.EditableLocationHolder;
import com.google.android.apps.gmm.location.fix.LocationFreshness;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.location.fix.LocationInfoHolder;
import com.google.android.apps.gmm.location.fix.ProtoLocationHolder;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.v2.core.request.Metadata;
import com.google.common.util.a.d_2;

import java.util.List;

public final class LiveGeoSubscriber<T> extends TypedEvent<T> {

  private final int index;

  LiveGeoSubscriber(int i, Class<?> eventClass, T payload) {
    super(eventClass, payload);
    this.index = i;
  }

  @Override
  public final void handleEvent(Object event) {
    switch (this.index) {
      case 0:
        LiveGeoHeaderProvider geoHeaderProvider = (LiveGeoHeaderProvider) payload;
        EditableLocationHolder editableLocationHolder = (EditableLocationHolder) event;
        Metadata<List<LocationInfo>> header = null;
        d_2<Metadata<List<LocationInfo>>> pending = null;
        synchronized (geoHeaderProvider) {
          // The value is stored even when null or stale, so a later getMetadata judges the newest
          // editable location.
          geoHeaderProvider.lastLocation = (EditableLocation) editableLocationHolder.getValue();
          EditableLocation lastLocation = geoHeaderProvider.lastLocation;
          // Uses the same freshness test as getMetadata, so a waiter is released when getMetadata
          // would have answered at once.
          if (lastLocation != null
              && !LocationFreshness.isStale(lastLocation,
              LocationInfo.ONE_MINUTE_MILLIS, geoHeaderProvider.clock, 0L)) {
            header = geoHeaderProvider.getHeader();
          }
          // pendingFuture is taken and cleared inside the synchronized block and completed after
          // it, so the next waiting call creates a new future.
          if (header != null) {
            pending = geoHeaderProvider.pendingFuture;
            geoHeaderProvider.pendingFuture = null;
          }
        }
        if (pending != null) {
          pending.b(header);
          return;
        }
        return;
      // Cases 1 and 2 write volatile fields without locking and never complete the pending future,
      // so a new fix or LocationInfo alone does not release waiting callers.
      case 1:
        ((LiveGeoHeaderProvider) payload).locationFix =
            ((ProtoLocationHolder) event).getValue();
        return;
      case 2:
        ((LiveGeoHeaderProvider) payload).location =
            ((LocationInfoHolder) event).getValue();
        return;
      default:
        throw new RuntimeException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
