/*
 * Carries two fixed limits: maxRequests is always 8 and timeoutSeconds always 50.
 */
package com.google.android.apps.gmm.map.internal.stats.limits;

public final class TileRequestLimits {
  public final int maxRequests;
  public final int timeoutSeconds;

  public TileRequestLimits() {
      maxRequests = 8;
      timeoutSeconds = 50;
  }
}
