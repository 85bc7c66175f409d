/*
 * Applies the result of StarPlaceTask, which queues this task on the UI thread. A success stores
 * the new starred state in the place held by placeSource and, for starring only, adds a card slot
 * and tells the promo card provider; a failure leaves the place as it was and shows a short error
 * toast. Both paths build a StarringEvent for placeSource and pass it to the fragment's event bus.
 */
package com.google.android.apps.gmm.personalplaces;

import android.widget.Toast;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.personalplaces.events.StarringEvent;
import com.google.android.apps.gmm.personalplaces.events.StarringEventType;
import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.startpage.slots.CardSlot;
import com.google.android.apps.gmm.startpage.slots.CardSlotTypes;

/**
 * Runs after an attempt to star or unstar a place. On success the place is updated and a starring
 * event is sent to the event bus; otherwise a failure event is sent and an error message is shown.
 */
final class StarPlaceResultTask implements Runnable {

  private final StarPlaceTask starTask;
  private final boolean success;

  StarPlaceResultTask(StarPlaceTask task, boolean success) {
    this.starTask = task;
    this.success = success;
  }

  @Override
  public void run() {
    if (success) {
      Place model = (Place) starTask.placeSource.get();
      if (model == null) {
        throw new NullPointerException();
      }
      PlaceMarkBuilder builder = model.toBuilder();
      builder.starState.isStarred = starTask.starState;
      builder.starState.isStarredSet = true;
      starTask.placeSource.set(builder.build());
      // Unstarring skips the card slot and promo steps; the place is read again here, and a null
      // result skips them as well.
      if (starTask.starState) {
        Place savedPlace = (Place) starTask.placeSource.get();
        if (savedPlace != null) {
          PersonalPlacesFragment fragment = starTask.fragment;
          fragment.eventBus.post(new CardSlot(savedPlace, null, CardSlotTypes
              .TYPE_FIFTH, fragment.clock));

          // The promo card provider is called only while the current settings enable promo cards.
          if (fragment.settingsProvider.get().promoCardsEnabled) {
            fragment.promoCardProvider.get().onPlaceSaved(savedPlace);
          }
        }
      }

      StarringEvent event = new StarringEvent(StarringEventType.STARRING_SUCCEEDED,
          starTask.placeSource);
      starTask.fragment.eventBus.unregister(event);
    } else {
      StarringEvent event = new StarringEvent(StarringEventType.STARRING_FAILED,
          starTask.placeSource);
      starTask.fragment.eventBus.unregister(event);
      Toast.makeText(starTask.fragment.activity, R.string.FAILED_TO_SAVE_PLACE, Toast
          .LENGTH_SHORT).show();
    }
  }
}
