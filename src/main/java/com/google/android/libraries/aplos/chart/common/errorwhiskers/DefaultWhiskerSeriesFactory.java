package com.google.android.libraries.aplos.chart.common.errorwhiskers;

/**
 * Default Factory for creating series for the ErrorWhiskerRenderer.
 */
final class DefaultWhiskerSeriesFactory implements WhiskerSeriesFactory {

  /**
   * Layout mode passed to the created series.
   */
  private final int startIndex;

  /**
   * Point mode passed to the created series.
   */
  private final int endIndex;

  /**
   * The arguments are ignored; both modes are always 0.
   *
   * @param startIndex 0 to start whiskers at zero, 2 at the low end, 3 at the high end,
   *     other values at the measure value
   * @param endIndex see startIndex
   */
  DefaultWhiskerSeriesFactory(int startIndex, int endIndex) {
    // The modes stay 0, so created series start and collapse whiskers at the measure zero.
    this.startIndex = 0;
    this.endIndex = 0;
  }


  @Override
  public final WhiskerState createSeries() {
    return new WhiskerSeries(
        startIndex /* layoutMode */,
        endIndex /* direction */);
  }

}
