package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.shared.events.EventBus;

import java.lang.ref.WeakReference;

/**
 * Holds the card weakly so that the event registration does not keep it alive.
 */
final class WeakPersonalPlaceListener {

  public final EventBus eventBus;

  /**
   * Weak so the registration never keeps the card reachable. Readers must check get() for null.
   */
  public final WeakReference<PersonalPlaceCard> ownerRef;

  WeakPersonalPlaceListener(EventBus eventBus, PersonalPlaceCard card) {
    this.eventBus = eventBus;
    this.ownerRef = new WeakReference<>(card);
  }

}
