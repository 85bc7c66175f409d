package com.google.android.apps.gmm.personalplaces.alias;

import com.google.android.apps.maps.R;

/**
 * Resources for the texts that specify the callout messages while a user is dragging the map to
 * adjust the Home or Work location.
 */
final class DragMapTextResources implements TextResourcesProvider {

  /**
   * This is the only instance, because the constructor is private. getTexts() builds a new object
   * on every call. DRAG_MAP_TEXTS wraps it so the object is built once.
   */
  public static final TextResourcesProvider INSTANCE = new DragMapTextResources();

  private DragMapTextResources() {
    // Singleton.
  }

  @Override
  public final PlacesTextResources getTexts() {
    return new PlacesTextResources(/* homeTextRes= */
        R.string.DRAG_MAP_TO_ADJUST_HOME_LOCATION_CALLOUT_TEXT, /* workTextRes= */
        R.string.DRAG_MAP_TO_ADJUST_WORK_LOCATION_CALLOUT_TEXT, /* defaultTextRes= */
        R.string.DRAG_MAP_TO_ADJUST_LOCATION_CALLOUT_TEXT);
  }
}
