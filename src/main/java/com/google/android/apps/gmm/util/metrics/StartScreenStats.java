package com.google.android.apps.gmm.util.metrics;

import f.meta.RuntimeMarker;

/**
 * Start screen stats.
 */
public final class StartScreenStats {
  // Created but not kept in a field.
  static {
    // Static blocks and field initializers run in textual order, so these three run before the two
    // annotated fields below are set. No reference to them is kept.
    new IntLogEvent("StartScreenExpansionStateCount", MetricCategory.START_SCREEN);
    new IntLogEvent("StartScreenYourShortcutsEnabledCount", MetricCategory.START_SCREEN);
    new IntLogEvent("StartScreenYourShortcutsEditorActionCount", MetricCategory.START_SCREEN);
  }

  /** Count of Your Directions shortcuts. */
  @RuntimeMarker
  public static final IntLogEvent yourDirectionsShortcutsCount = new IntLogEvent("YourDirectionsShortcutsCount", MetricCategory.START_SCREEN);

  /** Count of Your Directions customization interactions. */
  @RuntimeMarker
  public static final IntLogEvent yourDirectionsCustomizationCount = new IntLogEvent("YourDirectionsCustomizationCount", MetricCategory.START_SCREEN);

}
