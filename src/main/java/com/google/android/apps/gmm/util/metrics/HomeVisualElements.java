/*
 * Declares the home screen's event constants; none of them log anything by themselves. Most of
 * them form a grid of ProtoLogEvents: three tabs (Explore, Driving, Transit) times nine latency
 * phases, declared twice, once plain and once with Conditional in the key, which makes 54 in all.
 * Their keys follow Home, then Conditional or nothing, then the tab, then the phase, so
 * HomeConditionalDrivingTransmission belongs to CONDITIONAL_DRIVING_TRANSMISSION. Every field
 * except SHEET_FIRST_SCROLL is in MetricCategory.PASSIVE_ASSIST.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Metrics of the home screen: the latency phases of the explore, driving and transit card
 * requests (one set logged always, one only when enabled), the tab states and card lists, the
 * below-the-fold prefetch, the sheet's first scroll and the commute card.
 */
public final class HomeVisualElements {
  // Latency phases logged for every result of a tab.
  public static final ProtoLogEvent EXPLORE_END_TO_END =
      new ProtoLogEvent("HomeExploreEndToEnd", MetricCategory.PASSIVE_ASSIST);
  /**
   * Each tab's nine phases appear in the same order: end to end, failed attempts, final attempt
   * end to end, dispatch, requirements, establish connection, transmission, server fulfillment and
   * read response. Keep that order when editing so that the six blocks stay aligned line for line.
   */
  public static final ProtoLogEvent EXPLORE_FAILED_ATTEMPTS =
      new ProtoLogEvent("HomeExploreFailedAttempts", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent EXPLORE_FINAL_ATTEMPT_END_TO_END =
      new ProtoLogEvent("HomeExploreFinalAttemptEndToEnd", MetricCategory.PASSIVE_ASSIST);
  /**
   * Dispatch through read response are the five step phases. A new phase needs one field in each
   * of the three plain blocks and one in each of the three conditional blocks, six fields in all.
   */
  public static final ProtoLogEvent EXPLORE_DISPATCH =
      new ProtoLogEvent("HomeExploreDispatch", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent EXPLORE_REQUIREMENTS =
      new ProtoLogEvent("HomeExploreRequirements", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent EXPLORE_ESTABLISH_CONNECTION =
      new ProtoLogEvent("HomeExploreEstablishConnection", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent EXPLORE_TRANSMISSION =
      new ProtoLogEvent("HomeExploreTransmission", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent EXPLORE_SERVER_FULFILLMENT =
      new ProtoLogEvent("HomeExploreServerFulfillment", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent EXPLORE_READ_RESPONSE =
      new ProtoLogEvent("HomeExploreReadResponse", MetricCategory.PASSIVE_ASSIST);
  /**
   * The Driving block repeats the Explore block phase for phase, with Driving in place of Explore
   * in both the field name and the key.
   */
  public static final ProtoLogEvent DRIVING_END_TO_END =
      new ProtoLogEvent("HomeDrivingEndToEnd", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent DRIVING_FAILED_ATTEMPTS =
      new ProtoLogEvent("HomeDrivingFailedAttempts", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent DRIVING_FINAL_ATTEMPT_END_TO_END =
      new ProtoLogEvent("HomeDrivingFinalAttemptEndToEnd", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent DRIVING_DISPATCH =
      new ProtoLogEvent("HomeDrivingDispatch", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent DRIVING_REQUIREMENTS =
      new ProtoLogEvent("HomeDrivingRequirements", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent DRIVING_ESTABLISH_CONNECTION =
      new ProtoLogEvent("HomeDrivingEstablishConnection", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent DRIVING_TRANSMISSION =
      new ProtoLogEvent("HomeDrivingTransmission", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent DRIVING_SERVER_FULFILLMENT =
      new ProtoLogEvent("HomeDrivingServerFulfillment", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent DRIVING_READ_RESPONSE =
      new ProtoLogEvent("HomeDrivingReadResponse", MetricCategory.PASSIVE_ASSIST);
  /**
   * The Transit block does the same; for example, its dispatch phase is TRANSIT_DISPATCH, keyed
   * HomeTransitDispatch.
   */
  public static final ProtoLogEvent TRANSIT_END_TO_END =
      new ProtoLogEvent("HomeTransitEndToEnd", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent TRANSIT_FAILED_ATTEMPTS =
      new ProtoLogEvent("HomeTransitFailedAttempts", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent TRANSIT_FINAL_ATTEMPT_END_TO_END =
      new ProtoLogEvent("HomeTransitFinalAttemptEndToEnd", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent TRANSIT_DISPATCH =
      new ProtoLogEvent("HomeTransitDispatch", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent TRANSIT_REQUIREMENTS =
      new ProtoLogEvent("HomeTransitRequirements", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent TRANSIT_ESTABLISH_CONNECTION =
      new ProtoLogEvent("HomeTransitEstablishConnection", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent TRANSIT_TRANSMISSION =
      new ProtoLogEvent("HomeTransitTransmission", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent TRANSIT_SERVER_FULFILLMENT =
      new ProtoLogEvent("HomeTransitServerFulfillment", MetricCategory.PASSIVE_ASSIST);
  /**
   * READ_RESPONSE ends the plain blocks; the conditional blocks below start again at END_TO_END,
   * beginning with Explore.
   */
  public static final ProtoLogEvent TRANSIT_READ_RESPONSE =
      new ProtoLogEvent("HomeTransitReadResponse", MetricCategory.PASSIVE_ASSIST);

  // Latency phases logged only when enabled and the request was not rejected.
  public static final ProtoLogEvent CONDITIONAL_EXPLORE_END_TO_END =
      new ProtoLogEvent("HomeConditionalExploreEndToEnd", MetricCategory.PASSIVE_ASSIST);
  /**
   * Each conditional field mirrors the plain field of the same tab and phase and differs only by
   * the word Conditional in both names. For example, EXPLORE_FAILED_ATTEMPTS pairs with this one,
   * keyed HomeConditionalExploreFailedAttempts.
   */
  public static final ProtoLogEvent CONDITIONAL_EXPLORE_FAILED_ATTEMPTS =
      new ProtoLogEvent("HomeConditionalExploreFailedAttempts", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_EXPLORE_FINAL_ATTEMPT_END_TO_END =
      new ProtoLogEvent("HomeConditionalExploreFinalAttemptEndToEnd", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_EXPLORE_DISPATCH =
      new ProtoLogEvent("HomeConditionalExploreDispatch", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_EXPLORE_REQUIREMENTS =
      new ProtoLogEvent("HomeConditionalExploreRequirements", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_EXPLORE_ESTABLISH_CONNECTION =
      new ProtoLogEvent("HomeConditionalExploreEstablishConnection", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_EXPLORE_TRANSMISSION =
      new ProtoLogEvent("HomeConditionalExploreTransmission", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_EXPLORE_SERVER_FULFILLMENT =
      new ProtoLogEvent("HomeConditionalExploreServerFulfillment", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_EXPLORE_READ_RESPONSE =
      new ProtoLogEvent("HomeConditionalExploreReadResponse", MetricCategory.PASSIVE_ASSIST);
  /**
   * The conditional Driving block has the same nine phases in the same order.
   */
  public static final ProtoLogEvent CONDITIONAL_DRIVING_END_TO_END =
      new ProtoLogEvent("HomeConditionalDrivingEndToEnd", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_DRIVING_FAILED_ATTEMPTS =
      new ProtoLogEvent("HomeConditionalDrivingFailedAttempts", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_DRIVING_FINAL_ATTEMPT_END_TO_END =
      new ProtoLogEvent("HomeConditionalDrivingFinalAttemptEndToEnd", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_DRIVING_DISPATCH =
      new ProtoLogEvent("HomeConditionalDrivingDispatch", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_DRIVING_REQUIREMENTS =
      new ProtoLogEvent("HomeConditionalDrivingRequirements", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_DRIVING_ESTABLISH_CONNECTION =
      new ProtoLogEvent("HomeConditionalDrivingEstablishConnection", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_DRIVING_TRANSMISSION =
      new ProtoLogEvent("HomeConditionalDrivingTransmission", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_DRIVING_SERVER_FULFILLMENT =
      new ProtoLogEvent("HomeConditionalDrivingServerFulfillment", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_DRIVING_READ_RESPONSE =
      new ProtoLogEvent("HomeConditionalDrivingReadResponse", MetricCategory.PASSIVE_ASSIST);
  /**
   * The conditional Transit block closes the grid of 54 latency events.
   */
  public static final ProtoLogEvent CONDITIONAL_TRANSIT_END_TO_END =
      new ProtoLogEvent("HomeConditionalTransitEndToEnd", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_TRANSIT_FAILED_ATTEMPTS =
      new ProtoLogEvent("HomeConditionalTransitFailedAttempts", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_TRANSIT_FINAL_ATTEMPT_END_TO_END =
      new ProtoLogEvent("HomeConditionalTransitFinalAttemptEndToEnd", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_TRANSIT_DISPATCH =
      new ProtoLogEvent("HomeConditionalTransitDispatch", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_TRANSIT_REQUIREMENTS =
      new ProtoLogEvent("HomeConditionalTransitRequirements", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_TRANSIT_ESTABLISH_CONNECTION =
      new ProtoLogEvent("HomeConditionalTransitEstablishConnection", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_TRANSIT_TRANSMISSION =
      new ProtoLogEvent("HomeConditionalTransitTransmission", MetricCategory.PASSIVE_ASSIST);
  public static final ProtoLogEvent CONDITIONAL_TRANSIT_SERVER_FULFILLMENT =
      new ProtoLogEvent("HomeConditionalTransitServerFulfillment", MetricCategory.PASSIVE_ASSIST);
  /**
   * This is the last of the 54 latency events, and it is to TRANSIT_READ_RESPONSE what every
   * conditional field is to its plain twin.
   */
  public static final ProtoLogEvent CONDITIONAL_TRANSIT_READ_RESPONSE =
      new ProtoLogEvent("HomeConditionalTransitReadResponse", MetricCategory.PASSIVE_ASSIST);

  // Tab states and the card lists that each tab builds.
  public static final IntLogEvent EXPLORE_TAB_STATE =
      new IntLogEvent("HomeExploreTabState", MetricCategory.PASSIVE_ASSIST);
  /**
   * Only the Explore tab has an Expanded event; Driving and Transit have none.
   */
  public static final IntLogEvent EXPLORE_TAB_EXPANDED =
      new IntLogEvent("HomeExploreTabExpanded", MetricCategory.PASSIVE_ASSIST);
  public static final IntLogEvent EXPLORE_TAB_CARDS =
      new IntLogEvent("HomeExploreTabCards", MetricCategory.PASSIVE_ASSIST);
  /**
   * Driving has a state event and a cards event like Explore, keyed HomeDrivingTabState and
   * HomeDrivingTabCards.
   */
  public static final IntLogEvent DRIVING_TAB_STATE =
      new IntLogEvent("HomeDrivingTabState", MetricCategory.PASSIVE_ASSIST);
  public static final IntLogEvent DRIVING_TAB_CARDS =
      new IntLogEvent("HomeDrivingTabCards", MetricCategory.PASSIVE_ASSIST);
  /**
   * The Transit pair is named differently: its keys are HomeTransitHome and HomeTransitCards, with
   * no Tab word, so a search for HomeTransitTab finds neither.
   */
  public static final IntLogEvent TRANSIT_HOME =
      new IntLogEvent("HomeTransitHome", MetricCategory.PASSIVE_ASSIST);
  public static final IntLogEvent TRANSIT_CARDS =
      new IntLogEvent("HomeTransitCards", MetricCategory.PASSIVE_ASSIST);
  /**
   * Its key, HomeExploreTabBelowFoldPrefetch, ties this prefetch event to the Explore tab alone.
   */
  public static final IntLogEvent EXPLORE_TAB_BELOW_FOLD_PREFETCH =
      new IntLogEvent("HomeExploreTabBelowFoldPrefetch", MetricCategory.PASSIVE_ASSIST);

  /**
   * The commute card event is an IntLogEvent, and its key names no tab.
   */
  public static final IntLogEvent COMMUTE_CARD =
      new IntLogEvent("HomeCommuteCard", MetricCategory.PASSIVE_ASSIST);
  /**
   * This is the only StringLogEvent in this class, and the only field in MetricCategory.GOLDFINGER
   * rather than PASSIVE_ASSIST. The category is set per field, so moving this one does not affect
   * the rest.
   */
  public static final StringLogEvent SHEET_FIRST_SCROLL =
      new StringLogEvent("HomeSheetFirstScroll", MetricCategory.GOLDFINGER);

  /**
   * The constructor is private, so the class serves only as a holder of constants.
   */
  private HomeVisualElements() {}
}
