package com.google.android.apps.gmm.ugc.thanks.api;

/**
 * Determines if the thanks page should be shown.
 */
public enum ThanksShowPolicy {
  /**
   * Don't show the thanks page.
   */
  NEVER_SHOW,
  /**
   * Show the thanks page.
   */
  ALWAYS_SHOW,
  /**
   * Defer to a server response, which will indicate whether or not to show the thanks page.
   */
  OBEY_SERVER_RESPONSE
}
