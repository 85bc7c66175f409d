/*
 * Event-bus subscriber that, on each event it handles, unbinds the presenter held by its
 * PresenterReference payload.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutebutton;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

/** Subscriber that unbinds the presenter when an event is handled */
public final class PresenterEventSubscriber<T> extends TypedEvent<T> {
  @Override
  public final void handleEvent(Object event) {
    // The event argument is ignored. The payload must be a PresenterReference, or the cast throws
    // ClassCastException.
    CurvularViews.unbind(((PresenterReference) this.payload).presenter);
  }

  private final int priority = 0;

  PresenterEventSubscriber(Class<?> eventClass, T target, ThreadType threadType) {
    super(eventClass, target, threadType);
  }
}
