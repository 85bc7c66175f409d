/*
 * Presents a reservation together with its venue itinerary as a BookingScheduleInfo list item. The
 * title, image and distance come from the reservation, the summary and description from the venue,
 * and the score from whichever source the venue's flags select. The constructor turns each venue
 * note into a VenueFeatureItem with the default locale, but getFeatures exposes at most the first
 * two. A click opens the reservation search with both the reservation id and the venue subtitle.
 */
package com.google.android.apps.gmm.booking.home;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.booking.api.BookingItemModel;
import com.google.android.apps.gmm.booking.api.BookingScheduleInfo;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.aq;
import com.google.maps.geo.GeoPoint;
import com.google.maps.fuel.Itinerary;
import com.google.maps.fuel.ViewportInfo;
import com.google.maps.fuel.VisitInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class VenueRecommendationItem implements BookingScheduleInfo {

  private final Activity activity;
  private final Provider<LocationProvider> locationProvider;
  /**
   * Supplies the title, image, location, logging params and the m parameter of the search; the
   * venue supplies the rest.
   */
  private final ViewportInfo reservation;
  private final Itinerary venue;
  private final ImageModel fallbackImage;
  private final List<BookingItemModel> features;
  private final Ue3LoggingParams ue3Params;
  private final Ue3LoggingParams bookAction;
  private final DistanceFormatter locationHelper;

  @Inject
  public VenueRecommendationItem(Activity activity,
      Provider<LocationProvider> locationProvider,
      DistanceFormatter locationHelper,
      ViewportInfo reservation,
      Itinerary venue,
      ImageModel scheduleImage) {
    this.activity = activity;
    this.locationProvider = locationProvider;
    this.locationHelper = locationHelper;
    this.reservation = reservation;
    this.venue = venue;
    this.fallbackImage = scheduleImage;
    this.features = new ArrayList();
    // Built once here, in the order of venue.notes, so later calls to getFeatures see the same
    // items.
    Iterator<VisitInfo> it = venue.notes.iterator();
    while (it.hasNext()) {
      this.features.add(new VenueFeatureItem(it.next(), Locale.getDefault(), activity));
    }
    // Built from the reservation alone, with different VE constants from
    // BookingRecommendationItem, so the two item kinds log differently.
    this.bookAction = Ue3ParamsFactory.create(aq.Bp, reservation);
    this.ue3Params = Ue3ParamsFactory.create(aq.Bq, reservation);
  }

  @Override
  public final String getTitle() {
    return reservation.title;
  }

  @Override
  public final String getSummary() {
    return venue.summary;
  }

  @Override
  public final String getDescription() {
    return venue.description;
  }

  @Override
  public final ImageModel getImage() {
    // Bit 0x10 of reservation.flags selects the reservation's own FIFE image; otherwise the
    // category fallback is used.
    return (reservation.flags & 0x10) == 0x10
        ? new ImageModel(reservation.description, FifeImageMode.FIFE,
            R.drawable.generic_image_placeholder)
        : fallbackImage;
  }

  @Override
  @Nullable
  public final String getDistance() {
    LocationFix lastUserLocation = locationProvider.get().getLastLocation();
    // A null location falls back to GeoPoint.DEFAULT_INSTANCE, so the formatter always receives a
    // destination.
    GeoPoint scheduleLocation = reservation.location != null ? reservation.location
        : GeoPoint.DEFAULT_INSTANCE;
    return com.google.android.apps.gmm.base.geocode.DistanceLabels.formatDistanceFromResponse(
        lastUserLocation, scheduleLocation, locationHelper);
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    Activity activity = this.activity;
    String valueOf = reservation.reservationId;
    String valueOf2 = venue.subtitle;
    // The capacity is both lengths plus 5 for "m=" and "&s=". Id "abc" and subtitle "x1" give
    // m=abc&s=x1, and a null value is appended as "null".
    ReservationLauncher.launchReservationSearch(activity, new StringBuilder(String.valueOf(valueOf).length()
        + 5 + String.valueOf(valueOf2).length()).append("m=").append(valueOf)
        .append("&s=").append(valueOf2).toString());

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final List<BookingItemModel> getFeatures() {
    // Returns a subList view of the first two when there are more than two: five notes give two
    // features and one note gives one.
    return features.size() > 2
        ? features.subList(0, 2)
        : features;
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
  public final Float getScore() {
    // Bit 0x10 of venue.flags selects venue.score; otherwise the reservation's scale is used, the
    // same value BookingRecommendationItem returns from getScale.
    return (venue.flags & 0x10) == 0x10 ? venue.score : reservation.scale;
  }

}
