package com.google.android.apps.gmm.car.api;

import android.graphics.Bitmap;

/**
 * The route status that a legacy notification hands to the car: its text, icon, display mode and
 * whether it is alerting, changed in place by the notification that owns it.
 */
public final class CarRouteInfo {
  public int displayMode;
  @f.a.a_2 public String title;
  @f.a.a_2 public String subtitle;
  @f.a.a_2 public Bitmap icon;
  /** The time of the last alerting post; kept while a post does not alert. */
  public long eventTime;
  public boolean alerting;
}
