/*
 * Empty-state row for SavedPlacesSection. Its visibility is computed live from the section's item
 * list and loading flag, and its title is read from a string resource through the section's
 * activity.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.maps.R;

/**
 * Empty-state item of the {@link SavedPlacesSection}.
 */
final class SavedPlacesEmptyState extends PlaceListItemDefaults {

  private final SavedPlacesSection section;

  SavedPlacesEmptyState(SavedPlacesSection section) {
    this.section = section;
  }

  @Override
  public final Boolean isVisible() {
    return section.getItems().isEmpty() && section.loading;
  }

  @Override
  public final String getTitle() {
    return section.activity.getString(R.string.SAVED_PLACES_EMPTY_STATE_TEXT);
  }
}
