/*
 * Handles ReviewChangedEvent for a PlaceReviewViewModel, which it reaches through the ViewModelRef
 * payload. When a different place reference reports a published review for the same place key, it
 * copies that review into the view model's own place and writes the place back through
 * placemarkHolder.set.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewChangeType;
import com.google.android.apps.gmm.review.api.ReviewChangedEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.proto.UserReview;

public final class ReviewUpdateHandler<T> extends TypedEvent<T> {
  private final int handlerIndex;

  ReviewUpdateHandler(Class<?> eventClass, T target, final ThreadType threadType) {
    super(eventClass, target, threadType);
    this.handlerIndex = 0;
  }

  @Override
  public final void onEvent(Object event) {
    ViewModelRef ref = (ViewModelRef) this.payload;
    ReviewChangedEvent changeEvent = (ReviewChangedEvent) event;
    ResultCallback<Place> placeRef = changeEvent.placemark;
    if (ref.viewModel.placemarkHolder != null && placeRef != null) {
      Place oldPlace = ref.viewModel.placemarkHolder.get();
      Place newPlace = placeRef.get();
      if (oldPlace == null || newPlace == null) {
        return;
      }
      // Skips events that come from the model's own holder, changes other than a publish, and
      // other places.
      if (ref.viewModel.placemarkHolder == placeRef
          || changeEvent.changeType != ReviewChangeType.PUBLISHED
          || !oldPlace.getPlaceKey().equals(newPlace.getPlaceKey())) {
        return;
      }
      // A missing published review is copied as UserReview.DEFAULT_INSTANCE.
      UserReview review = newPlace.getProto().publishedReview == null ? UserReview.DEFAULT_INSTANCE :
          newPlace.getProto().publishedReview;
      oldPlace.setReview(review);
      ref.viewModel.placemarkHolder.set(oldPlace);
    }
  }
}
