package com.google.android.apps.gmm.ads.whythisad.service;

import com.google.android.apps.gmm.shared.net.v2.rpc.MapsRequestSender;

/**
 * Holds the request sender used by the "Why this ad?" menu.
 */
public final class WhyThisAdParams {
  /**
   * Sends the block request when the menu closes with the toggle off.
   */
  public final MapsRequestSender api;

  @f.b.a_2
  public WhyThisAdParams(MapsRequestSender api) {
    this.api = api;
  }
}
