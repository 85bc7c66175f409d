/*
 * Carries the result of the asynchronous place-card fetch back to AtAPlaceController. Whichever
 * callback fires supplies the Place that fetchPlacemark takes from the shared future. Both
 * callbacks also post diagnostic toasts with duration 1 through the controller's executor.
 */
package com.google.android.apps.gmm.ugc.ataplace.controller;

import com.google.ag.br;
import com.google.ag.ca;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.ugc.ataplace.api.PlacemarkInfo;
import com.google.au.proto.ConfidenceInfo;
import com.google.serving.proto.NotificationFeature;
import com.google.au.proto.RouteDetails;
import com.google.common.util.a.cx;

/** Completes the future with the fetched placemark, or with a fake one built from the request on failure. */
final class PlacemarkCallback implements LoadOptions {
  private final AtAPlaceController controller;
  private final PlacemarkInfo request;
  private final cx future;

  PlacemarkCallback(AtAPlaceController controller, PlacemarkInfo request, cx future) {
    this.controller = controller;
    this.request = request;
    this.future = future;
  }

  @Override
  public final void onPlacemarkLoaded(NetRequest netRequest, Place place) {
    AtAPlaceController atAPlaceController = controller;
    // String.valueOf turns a null title into "null" before its length sizes the builder.
    String valueOf = String.valueOf(request.title);
    atAPlaceController.executor.execute(new ToastTask(atAPlaceController,
        new StringBuilder(valueOf.length() + 69).append("Succeeded fetching placemark for ").append(valueOf).append(", simulating  with fetched placemark").toString(), 1));

    boolean isPhotoTaken;
    // The alerts are read only if bit 0x40000000 of distanceMeters is set, the same bit
    // toPlacemark sets when it attaches them; otherwise photo-taken is reported false.
    if ((place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
        .distanceMeters & 0x40000000) == 0x40000000) {
      ConfidenceInfo confidenceInfo = place.details
          .get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).alerts;

      // A missing alerts message falls back to the default instance rather than failing.
      if (confidenceInfo == null) {
        confidenceInfo = ConfidenceInfo.DEFAULT_INSTANCE;
      }

      // The stored enum numbers are converted back to NotificationFeature values through
      // level_converter before the membership test.
      ca<NotificationFeature> reasons = new ca<>(confidenceInfo.reasons, ConfidenceInfo.level_converter);
      isPhotoTaken = reasons.contains(NotificationFeature.INITIAL_PHOTO_CONTRIBUTION_NOTIFICATION);
    } else {
      isPhotoTaken = false;
    }

    boolean isMoment = place.isReviewAtAPlaceNotificationEnabled();
    float rating = place.getRating();
    int reviewCount = place.getReviewSummary().reviewCount;
    // These values only appear in the toast; they do not affect what is passed to the future.
    atAPlaceController.executor.execute(new ToastTask(atAPlaceController,
        new StringBuilder(141) .append("isInitialPhotoContributionEnabled(): ")
            .append(isPhotoTaken).append(", isReviewAtAPlaceNotificationEnabled(): ")
            .append(isMoment).append(", rating: ").append(rating)
            .append(", reviewCount(): ").append(reviewCount).toString(), 1));
    // Must run for each successful load, since fetchPlacemark waits on this future.
    future.b(place);
  }

  @Override
  public final void onPlacemarkLoadFailed(NetRequest netRequest, Place place, NetworkError netError) {
    AtAPlaceController atAPlaceController = controller;
    String placemarkTitle = request.title;
    atAPlaceController.executor.execute(new ToastTask(atAPlaceController,
        new StringBuilder(String.valueOf(placemarkTitle).length() + 63).append("Failed to fetch placemark for ").append(placemarkTitle).append(", simulating  with fake placemark").toString(), 1));
    // The place argument from the failed fetch is ignored; the request is rebuilt into a fresh
    // placeholder, so the caller gets that placeholder instead.
    future.b(request.toPlacemark());
  }
}
