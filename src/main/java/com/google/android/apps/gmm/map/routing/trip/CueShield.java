package com.google.android.apps.gmm.map.routing.trip;

/**
 * A road shield shown with a cue: its icon, its text, its style, and where in the cue's text it
 * stands, from {@link #start} to {@link #end}.
 */
public final class CueShield {
  public final ShieldIcon icon;
  public final String text;
  public final int style;
  public final int start;
  public final int end;

  public CueShield(CueShieldBuilder builder) {
    this.icon = builder.icon;
    this.text = builder.text;
    this.style = builder.style;
    this.start = builder.start;
    this.end = builder.end;
  }
}
