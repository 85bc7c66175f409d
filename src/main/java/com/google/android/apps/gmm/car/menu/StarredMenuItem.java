/*
 * Wraps a saved list as the top-level starred entry. The constructor builds one entry from the
 * list's display name, its subtitle and a starred icon, and getEntry returns that same entry on
 * every call. Selecting the item yields a place item for the whole saved list, plus a fixed event
 * code and timing event.
 */
package com.google.android.apps.gmm.car.menu;

import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.auto.sdk.ba;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.android.apps.maps.R;
import com.google.common.logging.aq;

/** A MenuItem for the high-level "Starred places" list. */
public final class StarredMenuItem implements MenuItem {
  private final SavedList savedList;
  private final az entry;

  /**
   * savedList is not null-checked here, but a null one throws at getDisplayName below.
   */
  public StarredMenuItem(SavedList savedList) {
    this.savedList = savedList;
    ba builder = new ba();
    builder.a.b = R.drawable.car_only_ic_personalplaces_starred;
    // getDisplayName is called with a null argument, and its result is read once, here in the
    // constructor.
    builder.a.j = savedList.getDisplayName(null);
    builder.a.i = savedList.getSubtitle();
    entry = builder.a();
  }

  @Override
  public final az getEntry() {
    return entry;
  }

  @Override
  public final PlaceListItem getPlaceListItem() {
    // This passes the whole saved list, not a single place, so selection represents the list
    // itself.
    return PlaceListItem.fromSavedPlace(savedList);
  }

  @Override
  public final aq getEventCode() {
    return aq.ey;
  }

  @f.a.a_2
  @Override
  public final StopwatchLogEvent getLogEvent() {
    return CarActivityMetrics.carActivityCreationToStarredPlaceSelectedTime;
  }
}
