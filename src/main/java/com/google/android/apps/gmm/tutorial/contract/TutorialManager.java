package com.google.android.apps.gmm.tutorial.contract;

import com.google.common.collect.ImmutableSet;
import com.google.maps.entity.TutorialType;

/**
 * Input part of the contract with a client which wants to show a tutorial, with logic for throttling
 * and other rules on visibility.
 */
public interface TutorialManager {

  /**
   * Tutorial types whose visibility is not taken from the server-side tutorial options.
   */
  ImmutableSet<TutorialType> STANDARD_TYPES =
      ImmutableSet.of(
          TutorialType.BLUE_DOT,
          TutorialType.PERSONAL_SEARCH,
          TutorialType.PULL_UP,
          TutorialType.TRANSIT_TO_GO_LINK,
          TutorialType.VOICE_FREE_NAV,
          TutorialType.VOICE_GUIDED_NAV,
          TutorialType.UGC_TASKS_SEARCH_BUTTON,
          TutorialType.NAVIGATION_WELCOME,
          TutorialType.CONFIDENTIALITY_REMINDER,
          TutorialType.AREA_TRAFFIC_WARMUP,
          TutorialType.USER_LOCATION_REPORTING,
          TutorialType.OFFLINE_ONBOARDING,
          TutorialType.OFFLINE_MODE,
          TutorialType.DIRECTIONS_TAXI_DEEP_INTEGRATION,
          TutorialType.SAVE_TO_PLACE_LIST,
          TutorialType.TERMS_OF_SERVICE,
          TutorialType.TRAFFIC_TO_PLACE,
          TutorialType.LOGIN_OOB,
          TutorialType.TIMELINE_INTRO,
          TutorialType.SPEED_LIMIT_REPORT,
          TutorialType.JOURNEY_SHARING_GUIDED_NAV,
          TutorialType.PARKING_LOCATION,
          TutorialType.HOME_WORK_SIDE_MENU_ATTENTION,
          TutorialType.LABEL_FREQUENTLY_SEARCHED_PLACE,
          TutorialType.DIRECTIONS_NUDGEBAR_SHORTCUT,
          TutorialType.EDIT_PLACE_NOTE,
          TutorialType.PICTURE_IN_PICTURE_DISMISSAL,
          TutorialType.REPORT_INCIDENT_FAB,
          TutorialType.DONUT_PLACESHEET_HEADER,
          TutorialType.EXPLORE_TAB_TOOLTIP,
          TutorialType.SHORTLIST_SEARCH_RESULT_PROMO,
          TutorialType.INFERRED_COMMUTE_DESTINATION_LABELING_PROMO,
          TutorialType.PERSONAL_SCORE_SEARCH_RESULT_PROMO,
          TutorialType.COMMUTE_TAB_TOOLTIP);

  /**
   * None of these is in STANDARD_TYPES, so ThrottledTutorialManager takes their visibility from
   * server options when those are enabled and the visit is not TYPE_INITIAL.
   */
  ImmutableSet<TutorialType> LEGACY_TYPES =
      ImmutableSet.of(
          TutorialType.IMPROVE_LOCATION_OOB,
          TutorialType.DIRECTIONS_MULTI_WAYPOINT,
          TutorialType.LAYERS,
          TutorialType.LOCATION_SHARING_SIDEMENU,
          TutorialType.LOCATION_SHARING_SIDEMENU_V2,
          TutorialType.NAVIGATION_FAB,
          TutorialType.SMART_DRIVE_SIDEMENU,
          TutorialType.ONEDIRECTION_TAXI_TAB,
          TutorialType.TWO_WHEELER_ODELAY_CARD,
          TutorialType.TWO_WHEELER_START_SCREEN_CARD,
          TutorialType.PARKING_PLANNER_SEARCH_OVERFLOW);

  /**
   * Checks tutorial throttling policy.
   *
   * <p>When this returns true, the tutorial was shown and is recorded as shown.
   */
  boolean shouldShow(TutorialRequest request);

  /**
   * Queries whether a tutorial was last shown before the start of the current promo throttler
   * visit.
   */
  boolean hasCooldownElapsed(TutorialType type);

  /**
   * Queries the current presentation visibility for a tutorial.
   *
   * <p>This method will NOT increment tutorial impression count.
   */
  TutorialVisibility getVisibility(TutorialType type);

  /**
   * Queries when a tutorial was last shown.
   *
   * <p>This method will NOT increment tutorial impression count.
   */
  long getLastShownTime(TutorialType type);

  /**
   * ThrottledTutorialManager returns 0 for UNKNOWN_TUTORIAL_TYPE without querying history.
   */
  int getShownCount(TutorialType type);

  /** Marks a tutorial as shown. */
  void markShown(TutorialType type);

  /** Measures the visible duration for a tutorial. */
  void reportVisibleDuration(TutorialType type);
}
