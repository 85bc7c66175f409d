/*
 * Event handler that RouteSelectPresenter.createScreen() registers for RouteAnchor events on the
 * UI thread. It takes the viewport from each anchor's location and sets it on the presenter's
 * route selection model.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.map.polyline.RouteAnchor;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Forwards {@link RouteAnchor} events to the route selection model. */
public final class ViewportEventListener<T> extends TypedEvent<T> {
  private final int priority = 0;

  ViewportEventListener(Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
  }

  @Override
  public void handleEvent(Object event) {
    // The payload must be a PresenterHolder and the event a RouteAnchor; any other type throws
    // ClassCastException.
    PresenterHolder holder = (PresenterHolder) payload;
    RouteAnchor anchor = (RouteAnchor) event;
    holder.presenter.routeSelectionModel.setViewport(anchor.location.viewport);
  }
}
