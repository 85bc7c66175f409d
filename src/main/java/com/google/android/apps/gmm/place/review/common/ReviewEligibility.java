package com.google.android.apps.gmm.place.review.common;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.PhotoToggleConfig;
import com.google.au.proto.RouteDetails;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Decides whether reviews and photos can be offered for a place.
 */
public final class ReviewEligibility  {

  private final ServerParameters config;

  public final boolean reviewsEnabled;

  public final boolean photosEnabled;

  @Inject
  public ReviewEligibility(ServerParameters server) {
    this.config = server;

    // A missing toggle config falls back to the default instance.
    PhotoToggleConfig toggleConfig = server.getUgcParameters().photoToggleConfig;
    this.reviewsEnabled = (
        (toggleConfig == null)
            ? PhotoToggleConfig.DEFAULT_INSTANCE
            : toggleConfig
    ).enabled;

    // Photos can be enabled only when reviews are. The value then follows the config's visible
    // field.
    if (reviewsEnabled) {
      PhotoToggleConfig photoConfig = server.getUgcParameters().photoToggleConfig;
      this.photosEnabled = (
          (photoConfig == null)
              ? PhotoToggleConfig.DEFAULT_INSTANCE
              : photoConfig
      ).visible;
    } else {
      this.photosEnabled = false;
    }
  }

  /**
   * False when the callback or its place is null. Otherwise the reviewable flag is read from the
   * place's details, parsed as RouteDetails.
   */
  public static boolean isPlaceEligible(@Nullable ResultCallback<Place> callback) {
    Place place = callback != null ? callback.get() : null;
    if (place == null) {
      return false;
    }
    return place.detailsProto.parse(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
        .reviewable;
  }

  /**
   * Determines if the given callback provides a {@link Place} that can be reviewed.
   *
   * @param callback A callback that provides the place in question.
   * @return {@code true} if the place exists and can be reviewed.
   */
  public final boolean canReview(@Nullable ResultCallback<Place> callback) {
    Place place = callback != null ? callback.get() : null;
    // Every condition must hold. Evaluation stops at the first false one, so the details are
    // parsed only for a place that supports reviews, and the server parameter is read last.
    return place != null
        && place.reviewsSupported
        && isPlaceEligible(callback)
        && !place.getReviewState().blocked
        && !place.isRestricted()
        && config.getEnableFeatureParameters().enableReviewWriting;
  }
}
