/*
 * Lists the places a feedback report can come from. Each constant carries a flagged value, which
 * is true only for LD_FOR_YOU_CARD and LD_FOR_YOU_PAGE.
 */
package com.google.android.apps.gmm.feedback.report;

/** Indicates the source of a Feedback report. */
public enum FeedbackSource {
  AR_WALKING,
  BUSINESS_PLACE_PAGE,
  BUSINESS_PLACE_PAGE_FULLSCREEN,
  CARD_UI_ACTION,
  DIRECTION_PAGE,
  DISCOVERY_CATSEARCH_LIST,
  DISCOVERY_EXPERIENCE_SHEET,
  DISCOVERY_SOCIAL_PLANNING,
  DRAWER_MENU,
  EVENT_SHEET,
  EXPERIENCE_CATEGORICAL_LIST,
  FRIENDS_LIST,
  GEOCODE_PAGE,
  GEOCODE_PAGE_FULLSCREEN,
  HASHTAG_SEARCH_PAGE,
  HOME_SCREEN_DRIVING_TAB_FEEDBACK_CARD,
  HOME_SCREEN_EXPLORE_TAB_FEEDBACK_CARD,
  HOME_SCREEN_TRANSIT_TAB_FEEDBACK_CARD,
  LD_FOR_YOU_CARD(true),
  LD_FOR_YOU_PAGE(true),
  LOCAL_DISCOVERY,
  LOCATION_QUALITY_FEEDBACK,
  MAP,
  NOTIFICATION,
  PLACE_PICKER,
  PLACE_PICKER_SUGGEST,
  RAP_DISAMBIGUATION_MENU,
  RIDDLER_QUESTION,
  RMI_FEATURE_PICKER,
  SETTINGS_MENU,
  STREETVIEW,
  SUGGEST_PAGE,
  TIMELINE,
  VISUAL_EXPLORE_IMMERSIVE;

  /** Create the corresponding FeedbackSource associated with the given name. **/
  public static FeedbackSource fromName(String name) {
    // Needs the exact constant name. An unknown name throws IllegalArgumentException, and null
    // throws NullPointerException.
    return Enum.valueOf(FeedbackSource.class, name);
  }

  public final boolean flagged;

  /**
   * Constants declared without an argument get flagged set to false.
   */
  FeedbackSource() {
    this(false);
  }

  FeedbackSource(boolean flagged) {
    this.flagged = flagged;
  }
}
