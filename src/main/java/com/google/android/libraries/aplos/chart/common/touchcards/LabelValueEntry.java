package com.google.android.libraries.aplos.chart.common.touchcards;

/**
 * Model for label and value entry that gets put into a {@link LabelAndValueView}.
 */
final class LabelValueEntry {
  /**
   * The domain for a single entry, or the series name when several are shown.
   */
  public final String label;
  public final String value;
  public final int color;

  LabelValueEntry(String label, String value, int color) {
    this.label = label;
    this.value = value;
    this.color = color;
  }
}
