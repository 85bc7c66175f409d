package com.google.android.apps.gmm.ads.whythisad.events;

/**
 * An event posted after ads from an advertiser were blocked through the "Why this ad?" menu.
 */
public class WhyThisAdEvent {
  /**
   * Set from the response name of the advertiser whose ads were blocked.
   */
  public final String text;

  public WhyThisAdEvent(String text) {
    this.text = text;
  }
}
