package com.google.android.apps.gmm.map.routing.trip;

/**
 * Collects the values of a {@link CueShield}.
 */
public final class CueShieldBuilder {
  public ShieldIcon icon;
  public String text = "";
  public int style;
  public int start;
  public int end;
}
