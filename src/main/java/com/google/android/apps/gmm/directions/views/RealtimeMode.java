package com.google.android.apps.gmm.directions.views;

/**
 * Options for what data the chart should pay attention to.
 */
public enum RealtimeMode {
  /**
   * Only historical data will be shown.
   */
  HISTORICAL_ONLY(false),
  /**
   * Make use of realtime data as well as historical.
   */
  HISTORICAL_AND_REALTIME(true);

  /**
   * DelayValueAccessor reads this to decide whether some delay statuses report their delay.
   */
  public final boolean realtime;

  private RealtimeMode(boolean realtime) {
    this.realtime = realtime;
  }
}
