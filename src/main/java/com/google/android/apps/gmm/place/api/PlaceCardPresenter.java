package com.google.android.apps.gmm.place.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.proto.UserActionEvent;

/**
 * Loads place details for a page. Requests are only followed while the page is started; stopping
 * it cancels the ones still pending.
 */
public interface PlaceCardPresenter {
  void onStart();

  void onStop();

  /** Cancels the pending requests, so a later request for the same place fetches again. */
  void cancelAll();

  /** Fetches the details of the request's place unless they are loaded and fresh. UI thread only. */
  void requestPlace(PlaceLoadRequest request);

  /** Fetches the place as seen from the screen point x, y, on the given thread. */
  @f.a.a_2
  NetRequest fetchPlaceAtPoint(
      Place place,
      @f.a.a_2 UserActionEvent eventType,
      ThreadType threadType,
      LoadOptions loadOptions,
      int x,
      int y,
      boolean showErrors,
      boolean alwaysRetry,
      boolean isSpinnerShowing);

  @f.a.a_2
  NetRequest fetchPlace(
      Place place,
      LoadOptions options,
      boolean showProgressSpinner,
      boolean showErrors,
      boolean alwaysRetry);
}
