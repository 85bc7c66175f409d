/*
 * Declares the car metric events as shared constants, each built from a name string and
 * MetricCategory.CAR. Java runs the field initializers and the static block in source order when
 * the class is first initialized, so touching any one field builds every event here, including the
 * two no field keeps. Besides the name, the only thing that varies from field to field is the
 * event type: ProtoLogEvent, RawLogEvent, StopwatchLogEvent or IntLogEvent.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Metric event ids related to GmmCarActivity and its related services.
 */
public final class CarActivityMetrics {

  /**
   * Of the activity lifecycle timings, only this onCreate one is a ProtoLogEvent; the callback
   * timings from onNewIntent through input-focus change below are RawLogEvents.
   */
  public static final ProtoLogEvent carActivityOnCreateTime =
      new ProtoLogEvent("CarActivityOnCreateTime", MetricCategory.CAR);

  /** Time the car activity is shown, from its start to its stop. */
  public static final StopwatchLogEvent activityStatusProvider =
      new StopwatchLogEvent("ActivityStatusProvider", MetricCategory.CAR);

  /**
   * Each name string is its field name with the first letter upper-cased; for example,
   * carActivityOnNewIntentTime becomes "CarActivityOnNewIntentTime", and every field in this class
   * follows that pattern.
   */
  public static final RawLogEvent carActivityOnNewIntentTime =
      new RawLogEvent("CarActivityOnNewIntentTime", MetricCategory.CAR);

  public static final RawLogEvent carActivityOnStartTime =
      new RawLogEvent("CarActivityOnStartTime", MetricCategory.CAR);

  public static final RawLogEvent carActivityOnResumeTime =
      new RawLogEvent("CarActivityOnResumeTime", MetricCategory.CAR);

  public static final RawLogEvent carActivityOnPauseTime =
      new RawLogEvent("CarActivityOnPauseTime", MetricCategory.CAR);

  public static final RawLogEvent carActivityOnStopTime =
      new RawLogEvent("CarActivityOnStopTime", MetricCategory.CAR);

  public static final RawLogEvent carActivityOnDestroyTime =
      new RawLogEvent("CarActivityOnDestroyTime", MetricCategory.CAR);

  public static final RawLogEvent carActivityOnConfigurationChangedTime =
      new RawLogEvent("CarActivityOnConfigurationChangedTime", MetricCategory.CAR);

  public static final RawLogEvent carActivityInputFocusChangedTime =
      new RawLogEvent("CarActivityInputFocusChangedTime", MetricCategory.CAR);

  /**
   * Every CreationTo span in this class is a StopwatchLogEvent, as is activityStatusProvider
   * above.
   */
  public static final StopwatchLogEvent carActivityCreationToFirstFrameTime =
      new StopwatchLogEvent("CarActivityCreationToFirstFrameTime", MetricCategory.CAR);

  public static final StopwatchLogEvent carActivityCreationToResumeTime =
      new StopwatchLogEvent("CarActivityCreationToResumeTime", MetricCategory.CAR);

  /**
   * This is a RawLogEvent, not a StopwatchLogEvent, even though it sits among the creation-to
   * spans.
   */
  public static final RawLogEvent carActivityDelayedUiWorkTime =
      new RawLogEvent("CarActivityDelayedUiWorkTime", MetricCategory.CAR);

  public static final StopwatchLogEvent carActivityCreationToFirstFullUiFrameTime =
      new StopwatchLogEvent("CarActivityCreationToFirstFullUiFrameTime", MetricCategory.CAR);

  public static final StopwatchLogEvent carActivityCreationToFirstMapTileTime =
    new StopwatchLogEvent("CarActivityCreationToFirstMapTileTime", MetricCategory.CAR);

  /**
   * Unlike the spans above, this one is named from the navigation provider service's creation
   * rather than the activity's.
   */
  public static final StopwatchLogEvent
      carNavigationProviderServiceCreationToGmmCarActivityCreationTime =
          new StopwatchLogEvent(
              "CarNavigationProviderServiceCreationToGmmCarActivityCreationTime",
              MetricCategory.CAR);

  /**
   * The service's own onCreate timing is a ProtoLogEvent, matching carActivityOnCreateTime.
   */
  public static final ProtoLogEvent carNavigationProviderServiceOnCreateTime =
      new ProtoLogEvent("CarNavigationProviderServiceOnCreateTime", MetricCategory.CAR);

  public static final StopwatchLogEvent
      carNavigationProviderServiceCreationToFirstNotificationPostedTime =
          new StopwatchLogEvent(
              "CarNavigationProviderServiceCreationToFirstNotificationPostedTime",
              MetricCategory.CAR);

  /**
   * This and the next three fields are four IntLogEvents: intent and voice-action counts, each
   * kept separately for projection and for phone.
   */
  public static final IntLogEvent carProjectionIntentReceivedCount =
      new IntLogEvent("CarProjectionIntentReceivedCount", MetricCategory.CAR);

  public static final IntLogEvent carProjectionVoiceActionReceivedCount =
      new IntLogEvent("CarProjectionVoiceActionReceivedCount", MetricCategory.CAR);

  public static final IntLogEvent carPhoneIntentReceivedCount =
      new IntLogEvent("CarPhoneIntentReceivedCount", MetricCategory.CAR);

  public static final IntLogEvent carPhoneVoiceActionReceivedCount =
      new IntLogEvent("CarPhoneVoiceActionReceivedCount", MetricCategory.CAR);

  /**
   * These journey-sharing and suggestion events are IntLogEvents even where the name describes a
   * result or an interaction type rather than a number.
   */
  public static final IntLogEvent carJourneySharingSurfacedResult =
      new IntLogEvent("CarJourneySharingSurfacedResult", MetricCategory.CAR);

  public static final IntLogEvent carJourneySharingNumPeopleSuggestions =
      new IntLogEvent("CarJourneySharingNumPeopleSuggestions", MetricCategory.CAR);

  public static final IntLogEvent carSuggestionInteractionType =
      new IntLogEvent("CarSuggestionInteractionType", MetricCategory.CAR);

  // Created for their side effects only; no field keeps them.
  static {
    // These two are built after carSuggestionInteractionType and before the personal-places
    // fields, because static blocks and field initializers run in textual order.
    new IntLogEvent("CarSuggestionImpressionType", MetricCategory.CAR);
    new IntLogEvent("CarSuggestionTriggerType", MetricCategory.CAR);
  }

  /**
   * This starts seven personal-places IntLogEvents, one per kind of entry, from labeled places
   * through want-to-go places.
   */
  public static final IntLogEvent carPersonalPlacesNumLabeledPlaces =
      new IntLogEvent("CarPersonalPlacesNumLabeledPlaces", MetricCategory.CAR);

  public static final IntLogEvent carPersonalPlacesNumSavedPlaces =
      new IntLogEvent("CarPersonalPlacesNumSavedPlaces", MetricCategory.CAR);

  public static final IntLogEvent carPersonalPlacesNumNicknamePlaces =
      new IntLogEvent("CarPersonalPlacesNumNicknamePlaces", MetricCategory.CAR);

  public static final IntLogEvent carPersonalPlacesNumContacts =
      new IntLogEvent("CarPersonalPlacesNumContacts", MetricCategory.CAR);

  public static final IntLogEvent carPersonalPlacesNumStarredPlaces =
      new IntLogEvent("CarPersonalPlacesNumStarredPlaces", MetricCategory.CAR);

  public static final IntLogEvent carPersonalPlacesNumFavoritePlaces =
      new IntLogEvent("CarPersonalPlacesNumFavoritePlaces", MetricCategory.CAR);

  public static final IntLogEvent carPersonalPlacesNumWantToGoPlaces =
      new IntLogEvent("CarPersonalPlacesNumWantToGoPlaces", MetricCategory.CAR);

  /**
   * There are three keyboard IntLogEvents, split into suggestion type, clicked suggestion type and
   * clicked query length.
   */
  public static final IntLogEvent carKeyboardSuggestionType =
      new IntLogEvent("CarKeyboardSuggestionType", MetricCategory.CAR);

  public static final IntLogEvent carKeyboardClickedSuggestionType =
      new IntLogEvent("CarKeyboardClickedSuggestionType", MetricCategory.CAR);

  public static final IntLogEvent carKeyboardClickedSuggestionQueryLength =
      new IntLogEvent("CarKeyboardClickedSuggestionQueryLength", MetricCategory.CAR);

  /**
   * Each selection span from here on is a StopwatchLogEvent timed from activity creation and named
   * for what was picked or opened: a recent, favorite, starred, want-to-go or nicknamed place, a
   * contact address, or the keyboard.
   */
  public static final StopwatchLogEvent carActivityCreationToRecentPlaceSelectedTime =
      new StopwatchLogEvent("CarActivityCreationToRecentPlaceSelectedTime", MetricCategory.CAR);

  public static final StopwatchLogEvent carActivityCreationToKeyboardOpenedTime =
      new StopwatchLogEvent("CarActivityCreationToKeyboardOpenedTime", MetricCategory.CAR);

  public static final StopwatchLogEvent carActivityCreationToFavoritePlaceSelectedTime =
      new StopwatchLogEvent("CarActivityCreationToFavoritePlaceSelectedTime", MetricCategory.CAR);

  public static final StopwatchLogEvent carActivityCreationToStarredPlaceSelectedTime =
      new StopwatchLogEvent("CarActivityCreationToStarredPlaceSelectedTime", MetricCategory.CAR);

  public static final StopwatchLogEvent carActivityCreationToWantToGoPlaceSelectedTime =
      new StopwatchLogEvent("CarActivityCreationToWantToGoPlaceSelectedTime", MetricCategory.CAR);

  public static final StopwatchLogEvent carActivityCreationToNicknamedPlaceSelectedTime =
      new StopwatchLogEvent("CarActivityCreationToNicknamedPlaceSelectedTime", MetricCategory.CAR);

  public static final StopwatchLogEvent carActivityCreationToContactAddressSelectedTime =
      new StopwatchLogEvent("CarActivityCreationToContactAddressSelectedTime", MetricCategory.CAR);

  /**
   * This starts four category spans: gas station, restaurant, grocery and cafe. Each has its own
   * field and name string, so a new category needs both.
   */
  public static final
      StopwatchLogEvent carActivityCreationToCategoryGasStationSelectedTime =
          new StopwatchLogEvent("CarActivityCreationToCategoryGasStationSelectedTime",
              MetricCategory.CAR);

  public static final
      StopwatchLogEvent carActivityCreationToCategoryRestaurantSelectedTime =
          new StopwatchLogEvent("CarActivityCreationToCategoryRestaurantSelectedTime",
              MetricCategory.CAR);

  public static final
      StopwatchLogEvent carActivityCreationToCategoryGrocerySelectedTime =
          new StopwatchLogEvent("CarActivityCreationToCategoryGrocerySelectedTime",
              MetricCategory.CAR);

  public static final
      StopwatchLogEvent carActivityCreationToCategoryCafeSelectedTime =
          new StopwatchLogEvent("CarActivityCreationToCategoryCafeSelectedTime",
              MetricCategory.CAR);

}
