package com.google.android.apps.gmm.ads.logging;

/**
 * Sends ad view and click pingbacks to the url given with each call.
 */
public interface AdLogger {

  /**
   * Sends a pingback to track an ad view or click. Uses the given url to determine where the ping
   * should be sent.
   *
   * @param url the log url
   */
  void logUrl(String url);

  /**
   * Sends a pingback to track an ad view or click. Uses the given url to determine where the ping
   * should be sent.
   *
   * @param url the log url
   * @param stepViewDurationSeconds the length in seconds of the step view, or 0 if not a step view
   * @param clickType the click type
   */
  void logEvent(String url, int stepViewDurationSeconds, int clickType);
}
