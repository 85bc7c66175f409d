/*
 * Empty-state row for MyMapsSection, shown when the section has no items and is not loading. Its
 * title is a fixed string resource read through the section's activity.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.maps.R;

/**
 * Empty-state item of the {@link MyMapsSection}.
 */
final class MyMapsEmptyState extends PlaceListItemDefaults {

  private final MyMapsSection section;

  MyMapsEmptyState(MyMapsSection section) {
    this.section = section;
  }

  @Override
  public final Boolean isVisible() {
    // Re-evaluated on each call, so it follows the section's current item list and loading flag
    // without being recreated.
    return section.getItems().isEmpty() && !section.loading;
  }

  @Override
  public final String getTitle() {
    return section.activity.getString(R.string.MY_MAPS_EMPTY_STATE_TEXT);
  }
}
