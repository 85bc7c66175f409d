/*
 * Declares the SEARCH-category metrics and builds all of them when the class initializes. Counts
 * are IntLogEvent or StringLogEvent, timings are StopwatchLogEvent, and suggest latencies are
 * ProtoLogEvent. Field initializers and three static blocks run in textual order, and the static
 * blocks build five events without keeping them. Many names come in pairs whose second member adds
 * Offline, such as SearchToListTime and SearchOfflineToListTime.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Search stats.
 */
public final class SearchStats {
  /**
   * Categorical and navigational counts, each with an Offline twin; all four are IntLogEvent.
   */
  public static final IntLogEvent searchCategoricalCount = new IntLogEvent("SearchCategoricalCount", MetricCategory.SEARCH);
  public static final IntLogEvent searchOfflineCategoricalCount = new IntLogEvent("SearchOfflineCategoricalCount", MetricCategory.SEARCH);
  public static final IntLogEvent searchNavigationalCount = new IntLogEvent("SearchNavigationalCount", MetricCategory.SEARCH);
  public static final IntLogEvent searchOfflineNavigationalCount = new IntLogEvent("SearchOfflineNavigationalCount", MetricCategory.SEARCH);

  // Created but not kept in a field.
  static {
    // Built once between the count fields and searchNoResultCount. No field keeps it.
    new StringLogEvent("SearchDirectionsCount", MetricCategory.SEARCH);
  }

  /**
   * The no-result counts switch to StringLogEvent, while the four counts above are IntLogEvent.
   * Each field's declared type fixes which event class a caller works with.
   */
  public static final StringLogEvent searchNoResultCount = new StringLogEvent("SearchNoResultCount", MetricCategory.SEARCH);
  public static final StringLogEvent searchOfflineNoResultCount = new StringLogEvent("SearchOfflineNoResultCount", MetricCategory.SEARCH);

  // Sources of a new search.
  public static final StringLogEvent searchFromSearchboxCount = new StringLogEvent("SearchFromSearchboxCount", MetricCategory.SEARCH);
  public static final StringLogEvent searchFromSuggestionCount = new StringLogEvent("SearchFromSuggestionCount", MetricCategory.SEARCH);
  public static final StringLogEvent searchFromVoiceCount = new StringLogEvent("SearchFromVoiceCount", MetricCategory.SEARCH);
  /**
   * This is the only IntLogEvent among the StringLogEvent search-source counters around it.
   */
  public static final IntLogEvent searchFromListCount = new IntLogEvent("SearchFromListCount", MetricCategory.SEARCH);
  public static final StringLogEvent searchFromMapCount = new StringLogEvent("SearchFromMapCount", MetricCategory.SEARCH);

  // Draw count for the Aplos bar chart.
  public static final StringLogEvent aplosBarChartDraws = new StringLogEvent("AplosBarChartDraws", MetricCategory.SEARCH);

  /**
   * Timers from a search or suggestion start to the list appearing, each online field followed by
   * its Offline twin.
   */
  public static final StopwatchLogEvent searchToListTime = new StopwatchLogEvent("SearchToListTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchOfflineToListTime = new StopwatchLogEvent("SearchOfflineToListTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchSuggestToListTime = new StopwatchLogEvent("SearchSuggestToListTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchOfflineSuggestToListTime = new StopwatchLogEvent("SearchOfflineSuggestToListTime", MetricCategory.SEARCH);
  /**
   * The point-of-interest click timer also has an Offline twin right after it.
   */
  public static final StopwatchLogEvent searchPoiClickToPlaceSheetTime = new StopwatchLogEvent("SearchPoiClickToPlaceSheetTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchOfflinePoiClickToPlaceSheetTime = new StopwatchLogEvent("SearchOfflinePoiClickToPlaceSheetTime", MetricCategory.SEARCH);
  /**
   * From here, the list-click, pan, append and filter timers have no Offline twins.
   */
  public static final StopwatchLogEvent searchListItemClickToPlaceSheetTime = new StopwatchLogEvent("SearchListItemClickToPlaceSheetTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchPanToNewResultsTime = new StopwatchLogEvent("SearchPanToNewResultsTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchListResultsAppendTime = new StopwatchLogEvent("SearchListResultsAppendTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchFilterApplyToListTime = new StopwatchLogEvent("SearchFilterApplyToListTime", MetricCategory.SEARCH);

  /**
   * Hotel place page WebView timers, plain and Prefetch.
   */
  public static final StopwatchLogEvent searchHotelPlacePageWebViewLoadingTime = new StopwatchLogEvent("SearchHotelPlacePageWebViewLoadingTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchHotelPlacePageWebViewPrefetchLoadingTime = new StopwatchLogEvent("SearchHotelPlacePageWebViewPrefetchLoadingTime", MetricCategory.SEARCH);

  /**
   * Among the Rap WebView timers, the native dialog one has a Prefetch variant and the plain one
   * does not.
   */
  public static final StopwatchLogEvent searchRapWebViewLoadingTime = new StopwatchLogEvent("SearchRapWebViewLoadingTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchRapWebViewNativeDialogLoadingTime = new StopwatchLogEvent("SearchRapWebViewNativeDialogLoadingTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchRapWebViewNativeDialogPrefetchLoadingTime = new StopwatchLogEvent("SearchRapWebViewNativeDialogPrefetchLoadingTime", MetricCategory.SEARCH);

  /**
   * The Riddler group opens with a StringLogEvent count, then StopwatchLogEvent timers. The last
   * three repeat the native page, WebView and prefetch-user timers with a FromContributionsTab
   * suffix.
   */
  public static final StringLogEvent searchRiddlerChromeplateFirstRunNotDoneCount = new StringLogEvent("SearchRiddlerChromeplateFirstRunNotDoneCount", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchRiddlerChromeplateLoadingTime = new StopwatchLogEvent("SearchRiddlerChromeplateLoadingTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchRiddlerNativePageLoadingTime = new StopwatchLogEvent("SearchRiddlerNativePageLoadingTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchRiddlerNotificationWebViewLoadingTime = new StopwatchLogEvent("SearchRiddlerNotificationWebViewLoadingTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchRiddlerWebViewLoadingTime = new StopwatchLogEvent("SearchRiddlerWebViewLoadingTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchRiddlerWebViewPrefetchUserLoadingTime = new StopwatchLogEvent("SearchRiddlerWebViewPrefetchUserLoadingTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchRiddlerNativePageLoadingTimeFromContributionsTab = new StopwatchLogEvent("SearchRiddlerNativePageLoadingTimeFromContributionsTab", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchRiddlerWebViewLoadingTimeFromContributionsTab = new StopwatchLogEvent("SearchRiddlerWebViewLoadingTimeFromContributionsTab", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchRiddlerWebViewPrefetchUserLoadingTimeFromContributionsTab = new StopwatchLogEvent("SearchRiddlerWebViewPrefetchUserLoadingTimeFromContributionsTab", MetricCategory.SEARCH);

  /**
   * Suggest latencies use the two-argument ProtoLogEvent constructor, one per source mix: offline,
   * online, offline partial, mixed and offline after partial.
   */
  public static final ProtoLogEvent suggestLatencyOffline = new ProtoLogEvent("SuggestLatencyOffline", MetricCategory.SEARCH);
  public static final ProtoLogEvent suggestLatencyOnline = new ProtoLogEvent("SuggestLatencyOnline", MetricCategory.SEARCH);
  public static final ProtoLogEvent suggestLatencyOfflinePartial = new ProtoLogEvent("SuggestLatencyOfflinePartial", MetricCategory.SEARCH);
  public static final ProtoLogEvent suggestLatencyMixed = new ProtoLogEvent("SuggestLatencyMixed", MetricCategory.SEARCH);
  public static final ProtoLogEvent suggestLatencyOfflineAfterPartial = new ProtoLogEvent("SuggestLatencyOfflineAfterPartial", MetricCategory.SEARCH);

  /**
   * Place-sheet timers after a search, online then Offline.
   */
  public static final StopwatchLogEvent searchToPlaceSheetTime = new StopwatchLogEvent("SearchToPlaceSheetTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchOfflineToPlaceSheetTime = new StopwatchLogEvent("SearchOfflineToPlaceSheetTime", MetricCategory.SEARCH);

  /**
   * Sab page timers from the contributions tab, plain and Prefetch.
   */
  public static final StopwatchLogEvent searchSabPageLoadingTimeFromContributionsTab = new StopwatchLogEvent("SearchSabPageLoadingTimeFromContributionsTab", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchSabPagePrefetchLoadingTimeFromContributionsTab = new StopwatchLogEvent("SearchSabPagePrefetchLoadingTimeFromContributionsTab", MetricCategory.SEARCH);

  // Search suggest time metrics
  public static final StopwatchLogEvent searchSuggestToPlaceSheetTime = new StopwatchLogEvent("SearchSuggestToPlaceSheetTime", MetricCategory.SEARCH);
  /**
   * Together with the field above, this forms two online and Offline pairs of
   * suggest-to-place-sheet timers, one prefixed Search and one Place.
   */
  public static final StopwatchLogEvent searchOfflineSuggestToPlaceSheetTime = new StopwatchLogEvent("SearchOfflineSuggestToPlaceSheetTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent placeSuggestToPlaceSheetTime = new StopwatchLogEvent("PlaceSuggestToPlaceSheetTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent placeOfflineSuggestToPlaceSheetTime = new StopwatchLogEvent("PlaceOfflineSuggestToPlaceSheetTime", MetricCategory.SEARCH);

  // Created but not kept in a field.
  static {
    // Two inferred home and work IntLogEvent instances are built and dropped at class
    // initialization.
    new IntLogEvent("SearchInferredHomeWorkShown", MetricCategory.SEARCH);
    new IntLogEvent("SearchInferredHomeWorkAction", MetricCategory.SEARCH);
  }

  /**
   * Suggest display and zero-suggest loading timers, kept in fields unlike the two events just
   * above.
   */
  public static final StopwatchLogEvent searchSuggestDisplayTime = new StopwatchLogEvent("SearchSuggestDisplayTime", MetricCategory.SEARCH);
  public static final StopwatchLogEvent searchZeroSuggestResultsLoadingTime = new StopwatchLogEvent("SearchZeroSuggestResultsLoadingTime", MetricCategory.SEARCH);

  // Search scalable attributes delay related metrics, created but not kept in a field.
  static {
    // These are the last initializers in the class, so the two scalable-attributes delay events
    // are built after every field. No reference to either survives.
    new StringLogEvent("SearchScalableAttributesDelayStartCancelled", MetricCategory.SEARCH);
    new StringLogEvent("SearchScalableAttributesDelayStartFinished", MetricCategory.SEARCH);
  }

}
