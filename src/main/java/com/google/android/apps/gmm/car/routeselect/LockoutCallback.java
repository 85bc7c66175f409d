/*
 * Event handler that takes a CarRestrictions event, records on the held presenter whether the
 * route page is unlocked, and then passes the presenter to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.car.api.CarRestrictions;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

public final class LockoutCallback<T> extends TypedEvent<T> {
  private final int count;

  LockoutCallback(Class<?> typeID, T payload, ThreadType threadType) {
    super(typeID, payload, threadType);
    this.count = 0;
  }

  @Override
  public void handleEvent(Object event) {
    // The payload must be a PresenterHolder2; RouteSelectPresenter2 registers this callback for
    // CarRestrictions on the UI thread.
    PresenterHolder2 holder = (PresenterHolder2) this.payload;
    CarRestrictions restrictions = (CarRestrictions) event;
    RouteSelectPresenter2 presenter = holder.presenter;
    // Keyboard restriction means locked, which makes onStartClick show a toast instead of
    // starting.
    presenter.unlocked = !restrictions.keyboardRestricted;

    CurvularViews.unbind(presenter);
  }
}
