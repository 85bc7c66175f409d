package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/** Scrolls the route list back to its first row when the event is handled. */
public final class ScrollEventHandler<T> extends TypedEvent<T> {
  private final int priority;

  ScrollEventHandler(Class<?> cls, T target) {
    super(cls, target);
    this.priority = 0;
  }

  @Override
  public final void handleEvent(Object obj) {
    // The target must be a PresenterHolder. The event object is ignored, and the list always
    // returns to index 0.
    PagedListView plv = ((PresenterHolder) this.target).presenter.pagedListView;
    plv.c.e(0);
    plv.b.post(plv.h);
  }
}
