/*
 * Event-bus handler that AddReviewPresenter.onShow creates three times. The eventType chosen at
 * construction picks the branch, and the payload is the presenter's PresenterHolder. Branch 0
 * rebinds the presenter when a ReviewPhotos event for the same place key has count VALUE_FIVE.
 * Branch 1 applies a local guide avatar as a remote avatar, and branch 2 accepts
 * RatingsReviewsEvent without acting. Any other type throws RuntimeException.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewConstants;
import com.google.android.apps.gmm.review.api.ReviewPhotos;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideAvatarEvent;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;

public final class ReviewEventSubscriber<T> extends TypedEvent<T>
{
  private final int eventType;

  ReviewEventSubscriber(int eventType, Class<?> eventClass, T payload, ThreadType threadType) {
    super(eventClass, payload, threadType);
    this.eventType = eventType;
  }

  @Override
  public final void handleEvent(Object event) {
    switch (this.eventType) {
    case 0: {
      PresenterHolder holder = (PresenterHolder)this.payload;
      ReviewPhotos reviewPhotos = (ReviewPhotos)event;
      ResultCallback<Place> placeRef = holder.owner.placeRef;
      if (placeRef != null) {
        Place now = placeRef.get();
        Place updated = reviewPhotos.callback.get();
        // Acts only on VALUE_FIVE counts; other counts for the same place are handled by
        // PlaceUpdateSubscriber in ReviewCardController.
        if (now != null && updated != null && now.getKey()
          .equals(updated.getKey()) && reviewPhotos.count == ReviewConstants.VALUE_FIVE) {
          // Binds the event's callback, so placeRef afterwards points at the event's callback, not
          // the old one.
          holder.owner.bindPlace(reviewPhotos.callback);
          AddReviewPresenter presenter = holder.owner;
          az renderer = presenter.renderer;
          ed.a(presenter);
        }
      }
      break;
    }
    case 1: {
      PresenterHolder holder = (PresenterHolder)this.payload;
      LocalGuideAvatarEvent avatarEvent = (LocalGuideAvatarEvent)event;
      // remoteSignal true overrides the avatar set by bindPlace and keeps it across later rebinds.
      holder.owner.loadAvatar(avatarEvent.getAvatarUrl(), true);
      AddReviewPresenter presenter = holder.owner;
      az renderer = presenter.renderer;
      ed.a(presenter);
      break;
    }
    // Registered so the event is received, but it causes no change.
    case 2:
      break;
    default:
      // Reached only for an eventType outside 0 to 2.
      throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
