package com.google.android.apps.gmm.mylocation.api;

import com.google.android.apps.gmm.base.placedata.PlaceActions;
import com.google.android.apps.gmm.place.searchbox.AdMutableModel;
import com.google.maps.proto.UserActionEvent;

/** An interface defining the view lifecycle for all client overlays. */
public interface MyLocationUiController {

  /** Sets the card to display. */
  void attachCard(PlaceActions card);

  /** Sets the search result model to display. */
  void attachPlace(AdMutableModel model);

  /** Associates this controller with a User Action. */
  void setEvent(@f.a.a_2 UserActionEvent event);

  /** Clears existing views and resets the state. */
  void reset();

  /** Returns true if the overlay is visible. */
  boolean isVisible();

  /** Hides the current overlay controller. */
  void hide();

  /** Shows the current overlay controller. */
  void show();
}
