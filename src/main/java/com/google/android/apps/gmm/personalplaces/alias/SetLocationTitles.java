package com.google.android.apps.gmm.personalplaces.alias;

import com.google.android.apps.maps.R;

/**
 * Contains the titles for setting the Home, Work or another location on the map.
 */
final class SetLocationTitles implements TextResourcesProvider {

  public static final TextResourcesProvider INSTANCE = new SetLocationTitles();

  private SetLocationTitles() {
    // Singleton.
  }

  @Override
  public final PlacesTextResources getTexts() {
    // A new object is built on each call. SET_TITLE_TEXTS caches it, so there it is built only
    // once.
    return new PlacesTextResources(
        /* homeTextRes= */ R.string.SET_HOME_TITLE, /* workTextRes= */ R.string.SET_WORK_TITLE,
        /* defaultTextRes= */ R.string.CHOOSE_ON_MAP_HOME_WORK_TITLE);
  }
}
