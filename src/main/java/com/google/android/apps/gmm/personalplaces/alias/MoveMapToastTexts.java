package com.google.android.apps.gmm.personalplaces.alias;

import com.google.android.apps.maps.R;

/** Resources for the toast texts asking a user to move the map to a location. */
final class MoveMapToastTexts implements TextResourcesProvider {

  public static final TextResourcesProvider INSTANCE = new MoveMapToastTexts();

  private MoveMapToastTexts() {
    // Singleton.
  }

  @Override
  public final PlacesTextResources getTexts() {
    // A new object is built per call. MOVE_MAP_TEXTS wraps this provider so callers reuse one
    // object.
    return new PlacesTextResources(
        /* homeTextRes= */ R.string.MOVE_MAP_TO_HOME_LOCATION_TOAST_TEXT,
        /* workTextRes= */ R.string.MOVE_MAP_TO_WORK_LOCATION_TOAST_TEXT,
        /* defaultTextRes= */ R.string.MOVE_MAP_TO_LOCATION_TOAST_TEXT);
  }
}
