package com.google.android.apps.gmm.place.api;

import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

/**
 * The available tabs of a place page.
 */
public enum PlaceTab {

  OVERVIEW(R.string.TAB_TITLE_OVERVIEW, EventCode.OVERVIEW_TAB),
  /**
   * DIRECTORY has no title string; 0 is never a valid Android resource ID, so do not look it up.
   */
  DIRECTORY(0, EventCode.DIRECTORY_TAB),
  POSTS(R.string.TAB_TITLE_POSTS, EventCode.POSTS_TAB),
  MENU(R.string.TAB_TITLE_MENU, EventCode.MENU_TAB),
  REVIEWS(R.string.TAB_TITLE_REVIEWS, EventCode.REVIEWS_TAB),
  PHOTOS(R.string.TAB_TITLE_PHOTOS, EventCode.PHOTOS_TAB),
  UPDATES(R.string.TAB_TITLE_UPDATES, EventCode.UPDATES_TAB),
  PRICES(R.string.TAB_TITLE_PRICES, EventCode.PRICES_TAB);

  /** Resources ID of the title displayed by the tab. */
  public final Integer titleResId;

  /** Tab identifier used for logging. */
  public final EventCode loggingElement;

  /**
   * titleResId is a boxed Integer, yet every constant passes a non-null value.
   */
  PlaceTab(Integer titleResId, EventCode loggingElement) {
    this.titleResId = titleResId;
    this.loggingElement = loggingElement;
  }
}
