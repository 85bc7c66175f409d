/*
 * Wraps a feature from a Favorites or Want-to-go list as a menu item. Other list types are
 * rejected with IllegalArgumentException before the feature is null-checked. The constructor picks
 * an icon by list type and builds the entry from the name and title; the three-argument form
 * passes a single space as the title. getEventCode and getLogEvent map the stored list type to an
 * event code and a timing event, and getPlaceListItem pairs the feature with the stored name.
 */
package com.google.android.apps.gmm.car.menu;

import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.auto.sdk.ba;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.android.apps.maps.R;
import com.google.common.h.c_2;
import com.google.common.logging.aq;
import com.google.maps.proto.ListType;

/** A MenuItem for a generic favorite saved by the user. */
public class MyMapsMenuItem implements MenuItem {
  private final static c_2 logger = c_2.a("com/google/android/apps/gmm/car/m/f");
  private final String name;
  private final MyMapsFeature feature;
  public az entry;
  private final ListType listType;

  public MyMapsMenuItem(MyMapsFeature feature, String name, ListType listType) {
    this(feature, name, " ", listType);
  }

  public MyMapsMenuItem(MyMapsFeature feature, String name, String title, ListType type) {
    // The list type is checked first, so a bad type throws even when the feature is also null.
    if (type == ListType.FAVORITES || type == ListType.WANT_TO_GO) {
      this.listType = type;
    } else {
      throw new IllegalArgumentException();
    }
    if (feature == null) {
      throw new NullPointerException();
    }
    this.feature = feature;
    // name is not null-checked. It is kept separately for getPlaceListItem rather than read back
    // from entry.
    this.name = name;
    ba builder = new ba();
    builder.a.j = name;
    builder.a.i = title;
    int icon;
    switch(type) {
      case FAVORITES:   icon = R.drawable.car_only_ic_personalplaces_favorite;   break;
      case WANT_TO_GO:  icon = R.drawable.car_only_ic_personalplaces_want_to_go; break;
      default:
        LogUtil.report("Unsupported MyMapsMenuItem type: %s", type.name());
        icon = R.drawable.car_only_ic_personalplaces_nickname_alias;
    }
    builder.a.b = icon;
    entry = builder.a();
  }

  @Override
  public final az getEntry() {
    return entry;
  }

  @Override
  public final PlaceListItem getPlaceListItem() {
    return PlaceListItem.fromDefaultPlace(feature, name);
  }

  @Override
  public final aq getEventCode() {
    // Only FAVORITES and WANT_TO_GO can reach this switch, because the constructor rejects every
    // other type.
    switch (listType) {
      case FAVORITES:   return aq.ew;
      case WANT_TO_GO:  return aq.ez;
    }
    LogUtil.report("Unsupported MyMapsMenuItem type: %s", listType.name());
    return null;
  }

  @Override
  public final StopwatchLogEvent getLogEvent() {
    // Same mapping rule as getEventCode: a FAVORITES list gives the favorite-place timing event,
    // and WANT_TO_GO gives the want-to-go one.
    switch (listType) {
      case FAVORITES:   return CarActivityMetrics.carActivityCreationToFavoritePlaceSelectedTime;
      case WANT_TO_GO:  return CarActivityMetrics.carActivityCreationToWantToGoPlaceSelectedTime;
    }
    LogUtil.report("Unsupported MyMapsMenuItem type: %s", listType.name());
    return null;

  }
}
