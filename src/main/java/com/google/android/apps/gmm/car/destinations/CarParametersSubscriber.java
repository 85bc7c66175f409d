/*
 * Reacts to car restriction events for the page held in a ScreenHolder payload by copying the
 * keyboard-restricted flag into the page's lockout state. When lockout turns off, the page size is
 * restored from the car parameters and any pending refresh is dropped. After a change in either
 * direction, a page that has places is re-centered on its current item.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.apps.gmm.car.api.CarRestrictions;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.al;

/**
 * Subscription that updates a {@link PersonalPlacesPage} when the car restrictions change.
 */
public final class CarParametersSubscriber<T> extends TypedEvent<T> {

  private final int pageIndex;

  CarParametersSubscriber(Class<?> eventClass, T eventSubscription, ThreadType threadType) {
    super(eventClass, eventSubscription, threadType);
    this.pageIndex = 0;
  }

  @Override
  public void onEvent(Object event) {
    ScreenHolder holder = (ScreenHolder) payload;
    CarRestrictions changes = (CarRestrictions) event;
    // An event with the same flag as the current lockout state changes nothing, not even the
    // centering.
    if (holder.screen.lockoutEnabled != changes.keyboardRestricted) {
      holder.screen.lockoutEnabled = changes.keyboardRestricted;
      if (!holder.screen.lockoutEnabled) {
        al t = holder.screen.carConfig.getCarParameters().o;
        // Falls back to al.a when the parameters carry no value, so the read of the page size
        // below never goes through null.
        if (t == null) {
          t = al.a;
        }
        holder.screen.pageSize = t.c;
        holder.screen.pendingRefresh = false;
      }
      PersonalPlacesPage screen = holder.screen;
      if (!screen.places.isEmpty()) {
        // The list value plus the page offset gives the item to center on; for example 2 and an
        // offset of 10 give 12, and a negative sum is clamped to 0.
        int currentIndex = screen.listView.c.i() + screen.pageOffset;
        screen.centerOnIndex(Math.max(0, currentIndex));
      }
    }
  }
}
