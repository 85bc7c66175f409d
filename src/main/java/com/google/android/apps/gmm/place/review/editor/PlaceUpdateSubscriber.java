/*
 * Event-bus handler that ReviewCardController registers for ReviewPhotos events, with the
 * ControllerHolder as its payload. It acts only when the event's place has the same key as the
 * controller's current place and the count is not VALUE_FIVE; ReviewEventSubscriber's branch 0
 * handles only that value. If the event carries a different Place object, its rating summary is
 * copied onto the current place and the result is stored back in the callback. Then the rating and
 * text sections are rebound to the current place.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewConstants;
import com.google.android.apps.gmm.review.api.ReviewPhotos;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.maps.proto.yv;

public final class PlaceUpdateSubscriber<T> extends TypedEvent<T>
{
  private final int eventType;

  PlaceUpdateSubscriber(Class<?> eventClass, T payload, ThreadType threadType) {
    super(eventClass, payload, threadType);
    this.eventType = 0;
  }

  @Override
  public final void handleEvent(Object event) {
    // The cast relies on ReviewCardController.register passing its ControllerHolder as payload.
    ControllerHolder controllerHolder = (ControllerHolder)this.payload;
    ReviewPhotos reviewPhotos = (ReviewPhotos)event;
    ResultCallback<Place> currentPlace = controllerHolder.owner.currentPlace;
    // No place bound yet, so there is nothing to update.
    if (currentPlace == null) {
      return;
    }

    Place place = currentPlace.get();
    Place updated = reviewPhotos.callback.get();
    if (place != null && updated != null && place.getKey()
      .equals(updated.getKey()) && reviewPhotos.count != ReviewConstants.VALUE_FIVE)
    {
      // When the event carries the very same object, it already holds the new data and no copy is
      // made.
      if (place != updated)
      {
        // Takes the rating summary only when the updated place has one.
        yv summary;
        if ((updated.getProto().b & 2) == 2) {
          summary = updated.getProto().f;
          if (summary == null) {
            summary = yv.a;
          }
        } else {
          // With the bit clear, the current place receives null as its rating summary.
          summary = null;
        }
        place.setRatingSummary(summary);

        // Stores the modified place back into the controller's callback before the sections are
        // rebound from it.
        controllerHolder.owner.currentPlace.set(place);
      }

      ReviewCardController ratingOwner = controllerHolder.owner;
      // Both sections are rebound from currentPlace, not from the event's callback.
      ratingOwner.ratingSection.bindPlace(ratingOwner.currentPlace);
      ReviewCardController textOwner = controllerHolder.owner;
      textOwner.textSection.setPlaceResource(textOwner.currentPlace);
      ReviewCardController owner = controllerHolder.owner;
      az renderer = owner.viewRenderer;
      ed.a(owner);
    }
  }
}
