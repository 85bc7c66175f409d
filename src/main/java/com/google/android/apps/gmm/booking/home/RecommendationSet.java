/*
 * Sorts the itineraries into groups by categoryOfResponse, keyed within each group by subtitle. It
 * picks the dominant category with dominantCategory and keeps only that group in venuesByKey, or
 * nw.b if the dominant category has no group.
 */
package com.google.android.apps.gmm.booking.home;

import com.google.common.c.ev;
import com.google.common.c.nw;
import com.google.maps.fuel.Itinerary;
import com.google.maps.fuel.ViewportInfo;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Set of recommendations of a single dominant booking category.
 */
public final class RecommendationSet {

  public final ViewportInfo reservation;
  public final BookingCategory category;
  public final Map<String, Itinerary> venuesByKey;

  public RecommendationSet(ViewportInfo reservation, Collection<Itinerary> values) {
    boolean hasCategory = true;
    this.reservation = reservation;
    EnumMap<BookingCategory, Map<String, Itinerary>> hashMap =
        new EnumMap<>(BookingCategory.class);
    for (Itinerary venue : values) {
      BookingCategory venueCategory = BookingHomeModel.categoryOfResponse(venue);
      if (!hashMap.containsKey(venueCategory)) {
        hashMap.put(venueCategory, new HashMap<>());
      }
      // Keyed by subtitle, so two itineraries of the same category with equal subtitles keep only
      // the later one.
      hashMap.get(venueCategory).put(venue.subtitle, venue);
    }
    this.category = BookingHomeModel.dominantCategory(hashMap);
    // When neither FITNESS nor BEAUTY has entries the category is UNKNOWN. If some itineraries had
    // no known step, an UNKNOWN group exists and that group is kept.
    if (!hashMap.containsKey(category)) {
      hasCategory = false;
    }

    this.venuesByKey = hasCategory
        ? ev.a(hashMap.get(category))
        : (Map<String, Itinerary>) (Map) nw.b;
  }

}
