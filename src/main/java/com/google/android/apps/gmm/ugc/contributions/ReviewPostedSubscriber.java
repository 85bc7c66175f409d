/*
 * Handles a review event by finding the contributions-tab place item whose feature id matches the
 * reviewed place. It updates that item's place reference and photos, drops it from the tab when
 * its review state is KIND_SIX, and refreshes the tab's views. The payload must be a
 * ContributionsHolder and the event a ReviewPhotos, because both are cast without checks.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.review.api.ReviewEventType;
import com.google.android.apps.gmm.review.api.ReviewPhotos;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ViewRefresher;

/**
 * Updates the matching place item of the contributions tab when a review event arrives.
 */
public final class ReviewPostedSubscriber<T> extends TypedEvent<T> {
  private final int sourceType = 0;

  ReviewPostedSubscriber(Class<?> clazz, T payload, ThreadType thread) {
    super(clazz, payload, thread);
  }

  @Override
  public final void onEvent(Object toHandle) {
    ContributionsHolder payload = (ContributionsHolder) this.payload;
    ReviewPhotos target = (ReviewPhotos) toHandle;
    // A place reference that yields null, or a place with no entry in placesById, ends handling
    // without any change.
    Place place = target.callback.get();
    if (place == null) {
      return;
    }
    PlaceViewModel item = payload.contributionsTab.placesById.get(place.getFeatureId().toKey());
    if (item == null) {
      return;
    }
    item.setPlaceRef(target.callback);
    // Existing photos are cleared only when the event carries photos.
    if (!target.photos.isEmpty()) {
      item.photos.clear();
    }
    Boolean onPage = item.getReviewState() != ReviewState.KIND_SIX;
    if (!onPage) {
      payload.contributionsTab.removeItem(item);
    }
    ViewRefresher.refreshViewTree(payload.contributionsTab);
    // Impressions are logged only for events of type VALUE_ONE, and only after the view refresh.
    if (target.count == ReviewEventType.VALUE_ONE) {
      item.logImpression();
    }
  }
}
