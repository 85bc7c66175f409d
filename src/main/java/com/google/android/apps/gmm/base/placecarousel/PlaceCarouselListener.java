package com.google.android.apps.gmm.base.placecarousel;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.common.c.en;

/** An interface for listening to events from the {@link PlaceCarouselController}. */
public interface PlaceCarouselListener {

  /** Called when the visible cards are updated. */
  void onVisibleCardsChanged(
      VisiblePlaceCards v, en<Place> places, boolean animateUpdate);

  /** Called when the controller is started. */
  void onStart();

  /** Called when the controller is stopped. */
  void onStop();

  /** Called when the controller is destroyed. */
  void onDestroy();
}
