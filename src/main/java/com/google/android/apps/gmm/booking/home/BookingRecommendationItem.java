/*
 * Presents one recommended reservation, with no venue attached, as a BookingDetails2 list item.
 * The constructor fixes the badge text and two logging params once. The getters read straight from
 * the reservation, except getDistance, which asks the location provider for the latest fix on
 * every call, and getImage, which chooses between the reservation's own image and the category
 * fallback. A click opens the reservation search for this reservation's id through
 * ReservationLauncher.
 */
package com.google.android.apps.gmm.booking.home;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.booking.api.BookingDetails2;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.aq;
import com.google.maps.geo.GeoPoint;
import com.google.maps.fuel.RecommendationType;
import com.google.maps.fuel.ViewportInfo;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class BookingRecommendationItem implements BookingDetails2 {

  private final Activity activity;
  /**
   * Kept as a provider: get() is called on each getDistance call, not once at construction.
   */
  private final Provider<LocationProvider> locationProvider;
  private final ViewportInfo reservation;
  private final ImageModel fallbackImage;
  /**
   * Null when none of the three badge types is in the type set.
   */
  @Nullable
  private final String badgeText;
  private final DistanceFormatter locationHelper;
  private final Ue3LoggingParams ue3Params;
  private final Ue3LoggingParams bookAction;

  @Inject
  public BookingRecommendationItem(Activity activity,
      Provider<LocationProvider> locationProvider,
      DistanceFormatter locationHelper,
      ViewportInfo reservation,
      Set<RecommendationType> recType,
      ImageModel scheduleImage) {
    this.activity = activity;
    this.locationProvider = locationProvider;
    this.locationHelper = locationHelper;
    this.reservation = reservation;
    this.fallbackImage = scheduleImage;
    // Checked in priority order PAST_BOOKINGS, then NEWLY_BOOKABLE, then DEAL; a reservation
    // tagged DEAL and NEWLY_BOOKABLE gets the new badge.
    badgeText = recType.contains(RecommendationType.PAST_BOOKINGS)
        ? activity.getString(R.string.RECOMMENDATION_BADGE_BOOK_AGAIN)
        : recType.contains(RecommendationType.NEWLY_BOOKABLE)
            ? activity.getString(R.string.RECOMMENDATION_BADGE_NEW)
            : recType.contains(RecommendationType.DEAL)
                ? activity.getString(R.string.RECOMMENDATION_BADGE_DEALS)
                : null;
    // Both params are built from the same reservation with different VE constants; getBookAction
    // returns the first and getUe3Params the second.
    this.bookAction = Ue3ParamsFactory.create(aq.Bn, reservation);
    this.ue3Params = Ue3ParamsFactory.create(aq.Bo, reservation);
  }

  @Override
  public final String getTitle() {
    return reservation.title;
  }

  @Override
  public final ImageModel getImage() {
    // The reservation's description is used as a FIFE image address only when bit 0x10 of flags is
    // set; otherwise the category's fallback image is returned.
    return (reservation.flags & 0x10) == 0x10
        ? new ImageModel(reservation.description, FifeImageMode.FIFE,
            R.drawable.generic_image_placeholder)
        : fallbackImage;
  }

  @Override
  @Nullable
  public final String getDistance() {
    LocationFix lastUserLocation = locationProvider.get().getLastLocation();
    // A missing location is replaced by GeoPoint.DEFAULT_INSTANCE, so the formatter is never given
    // a null destination.
    GeoPoint scheduleLocation = reservation.location != null ? reservation.location
        : GeoPoint.DEFAULT_INSTANCE;
    return com.google.android.apps.gmm.base.geocode.DistanceLabels.formatDistanceFromResponse(
        lastUserLocation, scheduleLocation, locationHelper);
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    Activity activity = this.activity;
    // String.valueOf turns a null id into "null", so the bare "m=" branch is taken only for an
    // empty id; id "abc" gives "m=abc".
    String valueOf = String.valueOf(reservation.reservationId);
    ReservationLauncher.launchReservationSearch(activity,
        valueOf.length() != 0 ? "m=".concat(valueOf) : new String("m="));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }

  @Override
  public final Ue3LoggingParams getBookAction() {
    return bookAction;
  }

  @Override
  @Nullable
  public final Float getScale() {
    // Passed through unchanged, so it may be null.
    return reservation.scale;
  }

  @Nullable
  @Override
  public final String getBadgeText() {
    return badgeText;
  }

}
