/*
 * Builds one titled recommendation list in one of two modes, chosen by whether the venue map is
 * empty. With venues, each reservation becomes a VenueRecommendationItem paired with its venue;
 * without them, each becomes a BookingRecommendationItem badged from its recommendation types.
 * Only one of the two lists is built and the other stays null, and the getter for the mode not
 * taken throws NullPointerException, so callers must check hasVenues first. Every item receives
 * the category's image as its fallback.
 */
package com.google.android.apps.gmm.booking.home;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.booking.api.BookingAction;
import com.google.android.apps.gmm.booking.api.BookingDetails2;
import com.google.android.apps.gmm.booking.api.BookingScheduleInfo;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.oh;
import com.google.maps.fuel.Itinerary;
import com.google.maps.fuel.RecommendationType;
import com.google.maps.fuel.ViewportInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class RecommendationListModel implements BookingAction {

  private final String title;
  @Nullable
  private final List<BookingDetails2> reservationItems;
  @Nullable
  private final List<BookingScheduleInfo> venueItems;
  private final boolean hasVenues;

  @Inject
  public RecommendationListModel(VenueRecommendationDeps venueDeps, RecommendationItemFactory itemDeps, String title, List<ViewportInfo> reservations, Map<String, Itinerary> venues, oh<String, RecommendationType> recommendationTypes, BookingCategory category) {
    this.title = title;
    // Decides the mode for the whole list, so one venue is enough to switch every reservation to
    // venue items.
    this.hasVenues = !venues.isEmpty();
    ImageModel scheduleImage = category.getImage();
    if (hasVenues) {
      this.reservationItems = null;
      eh builder = new eo();
      Iterator iterator = reservations.iterator();
      while (iterator.hasNext()) {
        ViewportInfo reservation = (ViewportInfo) iterator.next();
        // Venues are looked up by reservationId. A reservation with no venue under that key throws
        // NullPointerException and aborts the whole list.
        Itinerary venue = venues.get(reservation.reservationId);
        if (venue == null) {
          throw new NullPointerException();
        }
        // The activity and the formatter are fetched once per item, while the location provider is
        // passed on unfetched.
        builder.b(new VenueRecommendationItem(
            VenueRecommendationDeps.checkNotNull(venueDeps.activityProvider.get(), 1),
            venueDeps.locationProviderFactory,
            VenueRecommendationDeps.checkNotNull(venueDeps.locationHelperProvider.get(), 3),
            VenueRecommendationDeps.checkNotNull(reservation, 4),
            VenueRecommendationDeps.checkNotNull(venue, 5),
            VenueRecommendationDeps.checkNotNull(scheduleImage, 6)));
      }
      this.venueItems = (en) builder.a();
    } else {
      this.venueItems = null;
      eh builder = new eo();
      Iterator iterator2 = reservations.iterator();
      while (iterator2.hasNext()) {
        ViewportInfo reservation = (ViewportInfo) iterator2.next();
        // The value of recommendationTypes.a for the reservation id becomes the item's type set
        // and must not be null, or the check at index 5 throws.
        builder.b(new BookingRecommendationItem(
            RecommendationItemFactory.checkNotNull(itemDeps.activityProvider.get(), 1),
            itemDeps.locationProviderFactory,
            RecommendationItemFactory.checkNotNull(itemDeps.locationHelperProvider.get(), 3),
            RecommendationItemFactory.checkNotNull(reservation, 4),
            RecommendationItemFactory.checkNotNull(
                recommendationTypes.a(reservation.reservationId), 5),
            RecommendationItemFactory.checkNotNull(scheduleImage, 6)));
      }
      this.reservationItems = (en) builder.a();
    }
  }

  /**
   * Valid only when hasVenues is true; in the other mode the field is null and this throws.
   */
  @Override
  public final List<BookingScheduleInfo> getVenueItems() {
    List<BookingScheduleInfo> list = this.venueItems;
    if (list != null) {
      return list;
    }
    throw new NullPointerException();
  }

  /**
   * Valid only when hasVenues is false; in the other mode the field is null and this throws.
   */
  @Override
  public final List<BookingDetails2> getReservationItems() {
    List<BookingDetails2> list = this.reservationItems;
    if (list != null) {
      return list;
    }
    throw new NullPointerException();
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final Boolean hasVenues() {
    return hasVenues;
  }

}
