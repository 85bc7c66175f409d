/*
 * Builds an edited copy of a place from a PlacemarkFilter. Alias ordinal 1 or 2 sets the home or
 * work alias with its localized label. Otherwise the filter's street name and search text, if
 * either is set, become the alias address and display name. hasRoute marks the copy as a favorite
 * and shows a notification, and a non-null timestamp replaces the feature id. When none of these
 * apply, null is returned.
 */
package com.google.android.apps.gmm.base.camera;

import android.content.Context;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.maps.R;
import com.google.common.logging.aq;
import com.google.maps.proto.OptionTypes;

public final class PlaceSuggestionUtil {
  /**
   * Apply a suggestion to the given place and return a new place representing that change, or
   * null if the suggestion changes nothing.
   */
  @f.a.a_2
  public static Place applyPlaceSuggestion(Context context,
                                           Place place,
                                           PlacemarkFilter filter,
                                           int someEventCode,
                                           HereManager iamHere) {
    PlaceMarkBuilder placeBuilder = null;
    // Ordinals 1 and 2 select HOME and WORK. Any other ordinal leaves the builder null, so the
    // name path below runs.
    switch (filter.aliasType.ordinal()) {
      case 1:
        OptionTypes aliasType = OptionTypes.HOME;
        String aliasTypeLabel = context.getString(R.string.HOME_LOCATION);
        placeBuilder = place.toBuilder();
        placeBuilder.aliasType = aliasType;
        placeBuilder.aliasAddress = aliasTypeLabel;
        break;
      case 2:
        aliasType = OptionTypes.WORK;
        aliasTypeLabel = context.getString(R.string.WORK_LOCATION);
        placeBuilder = place.toBuilder();
        placeBuilder.aliasType = aliasType;
        placeBuilder.aliasAddress = aliasTypeLabel;
        break;
      default:
        break;
    }
    if (placeBuilder == null) {
      place.getFeatureId();
      String alias = filter.streetName;
      String name = filter.searchText;
      // Either value alone is enough. The other is copied as given, even if it is null.
      if (alias != null || name != null) {
        placeBuilder = place.toBuilder();
        placeBuilder.aliasAddress = alias;
        placeBuilder.displayName = name;
      }
    }
    // Each later step reuses an existing builder, so several edits combine into a single copy.
    if (filter.hasRoute) {
      if (placeBuilder == null) {
        placeBuilder = place.toBuilder();
      }
      placeBuilder.isFavorite = true;
    }
    if (filter.timestamp != null) {
      if (placeBuilder == null) {
        placeBuilder = place.toBuilder();
      }
      placeBuilder.featureId = filter.timestamp;
    }
    Place newPlace = placeBuilder != null ? placeBuilder.build() : null;
    // The notification receives the original place, not the edited copy.
    if (filter.hasRoute) {
      iamHere.showNotification(place, someEventCode, aq.arq);
    }
    return newPlace;
  }
}
