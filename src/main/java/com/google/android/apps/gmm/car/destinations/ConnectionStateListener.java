/*
 * Copies the car's keyboard restriction into the destinations tabs model when an event arrives.
 * The payload must be a PresenterHolder and the event state a CarRestrictions; any other type
 * fails the cast.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.apps.gmm.car.api.CarRestrictions;
import com.google.android.apps.gmm.car.destinations.impl.DestinationsTabsImpl;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;

/** Copies the car's keyboard restriction into the destinations tabs. */
public final class ConnectionStateListener<T> extends TypedEvent<T> {
  /**
   * Set to 0 in the only constructor and never read here.
   */
  private final int variant;

  ConnectionStateListener(Class<?> key, T payload, ThreadType threadType) {
    super(key, payload, threadType);
    variant = 0;
  }

  @Override
  public void handleEvent(Object state) {
    PresenterHolder holder = (PresenterHolder) payload;
    CarRestrictions restrictions = (CarRestrictions) state;
    DestinationsTabsImpl listModel = holder.presenter.listModel;
    boolean keyboardRestricted = restrictions.keyboardRestricted;
    // ed.a is called only when the flag actually changes, so repeated events carrying the same
    // restriction do nothing.
    if (listModel.keyboardRestricted != keyboardRestricted) {
      listModel.keyboardRestricted = keyboardRestricted;
      ed.a(listModel);
    }
  }
}
