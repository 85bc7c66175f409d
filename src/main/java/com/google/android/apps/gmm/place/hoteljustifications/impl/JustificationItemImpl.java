/*
 * Resolves one location entry into a display text and an icon resource, chosen by its tip type.
 * Static tables map trip types, review badges and amenity types to string and drawable ids. Both
 * values are fixed at construction, and either one stays null when its subtype has no table entry
 * or the tip type is not handled. The presenter drops such items.
 */
package com.google.android.apps.gmm.place.hoteljustifications.impl;

import android.app.Activity;

import com.google.android.apps.gmm.place.hoteljustifications.model.JustificationItem;
import com.google.android.apps.maps.R;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.kc;
import com.google.maps.lodging.amenity.AmenityInfo;
import com.google.maps.lodging.amenity.AmenityType;
import com.google.maps.proto.DetailedLocation;
import com.google.maps.proto.PlaceName;
import com.google.maps.proto.ReviewBadge;
import com.google.maps.proto.TipType;
import com.google.maps.proto.TripType;

import f.meta.RuntimeMarker;

public final class JustificationItemImpl implements JustificationItem {
  /**
   * Has no entry for UNKNOWN_TRIP_TYPE, so an unrecognized trip type gets no icon.
   */
  private static final ev<TripType, Integer> tripTypeIcons = ev.a(
      TripType.BUSINESS, R.drawable.business_favorite,
      TripType.COUPLE, R.drawable.couple_favorite,
      TripType.FAMILY, R.drawable.family_favorite,
      TripType.SOLO, R.drawable.solo_favorite);

  /**
   * Must keep the same keys as tripTypeIcons; a trip type in only one table yields an item missing
   * its text or its icon, and that item is filtered out.
   */
  private static final ev<TripType, Integer> tripTypeTexts = ev.a(
      TripType.BUSINESS, R.string.POPULAR_WITH_BUSINESS_TRAVELERS,
      TripType.COUPLE, R.string.POPULAR_WITH_COUPLES,
      TripType.FAMILY, R.string.POPULAR_WITH_FAMILIES,
      TripType.SOLO, R.string.POPULAR_WITH_SOLO_TRAVELERS);

  /**
   * Four of the badges reuse the trip-type drawables, so a review badge and a traveler-type row
   * can show the same icon.
   */
  private static final ev<ReviewBadge, Integer> trustYouReviewIcons =
      kc.a(new ex()
          .a(ReviewBadge.BUSINESS_FAVORITE, R.drawable.business_favorite)
          .a(ReviewBadge.COUPLE_FAVORITE, R.drawable.couple_favorite)
          .a(ReviewBadge.DESIGNER_VIBE, R.drawable.designer_vibe)
          .a(ReviewBadge.FAMILY_FAVORITE, R.drawable.family_favorite)
          .a(ReviewBadge.GREAT_BREAKFAST, R.drawable.great_breakfast)
          .a(ReviewBadge.GREAT_DINING, R.drawable.great_dining)
          .a(ReviewBadge.GREAT_LOCATION, R.drawable.great_location)
          .a(ReviewBadge.GREAT_POOL, R.drawable.great_pool)
          .a(ReviewBadge.GREAT_ROOMS, R.drawable.great_rooms)
          .a(ReviewBadge.GREAT_SERVICE, R.drawable.great_service)
          .a(ReviewBadge.LUXURIOUS_VIBE, R.drawable.lux_vibe)
          .a(ReviewBadge.MODERN_VIBE, R.drawable.modern_vibe)
          .a(ReviewBadge.NEAR_CITY_CENTER, R.drawable.near_citycenter)
          .a(ReviewBadge.NEAR_PUBLIC_TRANSIT, R.drawable.poi_transit)
          .a(ReviewBadge.SOLO_FAVORITE, R.drawable.solo_favorite)
          .a());

  /**
   * The keys must match trustYouReviewIcons, for the same reason that the two trip-type tables
   * must match.
   */
  private static final ev<ReviewBadge, Integer> trustYouReviewTexts =
      kc.a(new ex()
          .a(ReviewBadge.BUSINESS_FAVORITE, R.string.POPULAR_WITH_BUSINESS_TRAVELERS)
          .a(ReviewBadge.COUPLE_FAVORITE, R.string.POPULAR_WITH_COUPLES)
          .a(ReviewBadge.DESIGNER_VIBE, R.string.STYLISH_VIBE)
          .a(ReviewBadge.FAMILY_FAVORITE, R.string.POPULAR_WITH_FAMILIES)
          .a(ReviewBadge.GREAT_BREAKFAST, R.string.GREAT_BREAKFAST)
          .a(ReviewBadge.GREAT_DINING, R.string.GREAT_DINING)
          .a(ReviewBadge.GREAT_LOCATION, R.string.GREAT_LOCATION)
          .a(ReviewBadge.GREAT_POOL, R.string.GREAT_POOL)
          .a(ReviewBadge.GREAT_ROOMS, R.string.GREAT_ROOMS)
          .a(ReviewBadge.GREAT_SERVICE, R.string.GREAT_SERVICE)
          .a(ReviewBadge.LUXURIOUS_VIBE, R.string.LUXURIOUS_VIBE)
          .a(ReviewBadge.MODERN_VIBE, R.string.MODERN_VIBE)
          .a(ReviewBadge.NEAR_CITY_CENTER, R.string.NEAR_CITY_CENTER)
          .a(ReviewBadge.NEAR_PUBLIC_TRANSIT, R.string.NEAR_PUBLIC_TRANSIT)
          .a(ReviewBadge.SOLO_FAVORITE, R.string.POPULAR_WITH_SOLO_TRAVELERS)
          .a());

  /**
   * Only nine amenity types have icons; the amenity text comes from the entry's label, so no text
   * table is needed.
   */
  private static final ev<AmenityType, Integer> amenityIcons =
      kc.a(new ex()
          .a(AmenityType.AIR_CONDITIONED, R.drawable.air_condition)
          .a(AmenityType.BAR_OR_LOUNGE, R.drawable.bar)
          .a(AmenityType.BREAKFAST, R.drawable.free_breakfast)
          .a(AmenityType.FITNESS_CENTER, R.drawable.gym)
          .a(AmenityType.PARKING, R.drawable.free_parking)
          .a(AmenityType.PETS_ALLOWED, R.drawable.allows_pets)
          .a(AmenityType.RESTAURANT, R.drawable.restaurants)
          .a(AmenityType.SWIMMING_POOL, R.drawable.pool)
          .a(AmenityType.WIFI, R.drawable.free_wifi)
          .a());

  @RuntimeMarker
  private String text;

  @RuntimeMarker
  private Integer iconResId;

  public JustificationItemImpl(Activity activity, DetailedLocation item) {
    // The tip type is read from height. An unrecognized number becomes UNKNOWN_TIP_TYPE and lands
    // in the default branch.
    switch (TipType.forNumber(item.height) == null ? TipType.UNKNOWN_TIP_TYPE : TipType.forNumber(item.height)) {
      case USER_RATING_RANK:
      case USER_RATING_RANK_REGARDLESS_OF_STARS:
        // Both rank variants share one text and icon, so they always resolve fully.
        text = activity.getString(R.string.TOP_RATED);
        iconResId = R.drawable.top_rated;
        break;
      case POPULAR_WITH_TRAVELER_TYPE:
        // The trip type is in the size field. For example, FAMILY gives POPULAR_WITH_FAMILIES and
        // family_favorite, while an unmapped number becomes UNKNOWN_TRIP_TYPE and leaves both
        // values null.
        Integer travellerTypeText = tripTypeTexts.get(TripType.forNumber(item.size) == null ? TripType.UNKNOWN_TRIP_TYPE : TripType.forNumber(item.size));
        text = travellerTypeText != null ? activity.getString(travellerTypeText) : null;
        iconResId = tripTypeIcons.get(TripType.forNumber(item.size) == null ? TripType.UNKNOWN_TRIP_TYPE : TripType.forNumber(item.size));
        break;
      case TRUST_YOU_REVIEW:
        // The badge is in the width field. GREAT_POOL, for example, resolves to GREAT_POOL and
        // great_pool; an unrecognized badge leaves both values null.
        Integer trustYouText = trustYouReviewTexts.get(ReviewBadge.forNumber(item.width) == null ? ReviewBadge.UNKNOWN_TRUST_YOU_REVIEW_TYPE : ReviewBadge.forNumber(item.width));
        text = trustYouText != null ? activity.getString(trustYouText) : null;
        iconResId = trustYouReviewIcons.get(ReviewBadge.forNumber(item.width) == null ? ReviewBadge.UNKNOWN_TRUST_YOU_REVIEW_TYPE : ReviewBadge.forNumber(item.width));
        break;
      case NEARBY_POI:
        // The place name from options is formatted into the NEARBY_POI string. An absent options
        // field falls back to the default instance, and the icon is constant, so this case always
        // sets an icon.
        text = activity.getString(R.string.NEARBY_POI, new Object[]{(item.options == null ? PlaceName.defaultInstance : item.options).text});
        iconResId = R.drawable.nearby_poi;
        break;
      case UNIQUE_HOTEL_FEATURE:
        // The label is used as given, with no string resource. The amenity type comes from the
        // same style's rank field; for example, WIFI gives free_wifi, and any type outside the
        // table leaves the icon null.
        text = (item.style == null ? AmenityInfo.defaultInstance : item.style).label;
        iconResId = amenityIcons.get((AmenityType.forNumber((item.style == null ? AmenityInfo.defaultInstance : item.style).rank) == null ? AmenityType.UNKNOWN_AMENITY_TYPE : AmenityType.forNumber((item.style == null ? AmenityInfo.defaultInstance : item.style).rank)));
        break;
      // Any other tip type leaves both text and icon null.
      default:
        break;
    }
  }

  @Override
  @RuntimeMarker
  public String getTitle() {
    return this.text;
  }

  @Override
  @RuntimeMarker
  public Integer getIconResId() {
    return this.iconResId;
  }
}
